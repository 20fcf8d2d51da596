// Stand-in for the B4A runtime's LabelWrapper: a TextView's text, colour and size.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
	public void setText(Object o) {
		getObject().setText(String.valueOf(o));
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setTextColor(int c) {
		getObject().setTextColor(c);
	}

	public void setTextSize(float sp) {
		getObject().setTextSize(sp);
	}
}
