// Stand-in for the B4A runtime's ViewWrapper: a view's place (its BALayout params), visibility, tag and focus.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	AbsoluteLayout.LayoutParams lp() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return lp().x;
	}

	public void setLeft(int v) {
		lp().x = v;
		getObject().requestLayout();
	}

	public int getTop() {
		return lp().y;
	}

	public void setTop(int v) {
		lp().y = v;
		getObject().requestLayout();
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public void setWidth(int v) {
		getObject().getLayoutParams().width = v;
		getObject().requestLayout();
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int v) {
		getObject().getLayoutParams().height = v;
		getObject().requestLayout();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean b) {
		getObject().setVisibility(b ? View.VISIBLE : View.GONE);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object o) {
		getObject().setTag(o);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void SetVisibleAnimated(int ms, boolean visible) {
		setVisible(visible);
		AlphaAnimation a = new AlphaAnimation(visible ? 0 : 1, visible ? 1 : 0);
		a.setDuration(ms);
		getObject().startAnimation(a);
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}
}
