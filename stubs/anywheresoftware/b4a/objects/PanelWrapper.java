// Stand-in for the B4A runtime's PanelWrapper: a BALayout that takes views and layout files.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<BALayout> {
	/**
	 * Unlike B4A's Panel, it ignores the event name and raises no touch events.
	 */
	public void Initialize(BA ba, String event) {
		setObject(new BALayout(ba.context));
	}

	public void setColor(int c) {
		getObject().setBackgroundColor(c);
	}

	public void AddView(View v, int left, int top, int width, int height) {
		getObject().addView(v, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void LoadLayout(String name, BA ba) throws Exception {
		LayoutBuilder.load(name, ba, getObject(), getWidth(), getHeight());
	}
}
