// Stand-in for the B4A runtime's BALayout: a panel placing each child at its x, y, width and height (Android's AbsoluteLayout).
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.keywords.Common;

public class BALayout extends AbsoluteLayout {
	public BALayout(Context c) {
		super(c);
	}

	public BALayout(Context c, AttributeSet a) {
		super(c, a);
	}

	public static void setDeviceScale(float f) {
		Common.Density = f;
	}
}
