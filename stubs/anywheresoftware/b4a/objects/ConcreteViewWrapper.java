// Stand-in for the B4A runtime's ConcreteViewWrapper: any view, with its background.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}
}
