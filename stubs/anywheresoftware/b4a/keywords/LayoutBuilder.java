// Stand-in for the B4A runtime's LayoutBuilder: loads a layout file, binds its views and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.*;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

/**
 * Inflates the named layout into the parent and binds every new view that has an id to the
 * activity's matching underscore field, or to a wrapper picked by view class. It adds a click sub
 * when one exists, then runs the layout's designer script. scaleAll grows positions, sizes and
 * text by a factor taken from the stored size.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LayoutBuilder {
	static double rate;
	static int width, height;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper vw;

		public ViewWrapperAndAnchor(ViewWrapper vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double r) {
		rate = r;
	}

	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = 1 + rate * ((width + height) / ((320 + 430) * Common.Density) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper v = a.vw;
			v.setLeft((int) (v.getLeft() * f));
			v.setTop((int) (v.getTop() * f));
			v.setWidth((int) (v.getWidth() * f));
			v.setHeight((int) (v.getHeight() * f));
			if (v.getObject() instanceof TextView) {
				TextView t = (TextView) v.getObject();
				t.setTextSize(0, (float) (t.getTextSize() * f));
			}
		}
	}

	public static double getScreenSize() {
		DisplayMetrics m = BA.applicationContext.getResources().getDisplayMetrics();
		return Math.hypot(m.widthPixels / m.xdpi, m.heightPixels / m.ydpi);
	}

	public static void load(String name, BA ba, BALayout parent, int w, int h) throws Exception {
		name = name.toLowerCase(BA.cul);
		int n = parent.getChildCount();
		LayoutInflater.from(parent.getContext()).inflate(parent.getResources().getIdentifier(name, "layout", parent.getContext().getPackageName()), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		while (n < parent.getChildCount()) bind(parent.getChildAt(n++), views, ba);
		width = w;
		height = h;
		Class.forName(ba.activity.getClass().getPackage().getName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, w, h, Common.Density);
	}

	static void bind(View v, LinkedHashMap<String, ViewWrapperAndAnchor> views, BA ba) throws Exception {
		if (v.getId() != View.NO_ID) {
			String n = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			ViewWrapper w = v instanceof BALayout ? new PanelWrapper() : v instanceof EditText ? new EditTextWrapper() : v instanceof Button ? new ButtonWrapper()
					: v instanceof TextView ? new LabelWrapper() : v instanceof ImageView ? new ImageViewWrapper() : new ConcreteViewWrapper();
			Field f = null;
			try {
				f = ba.activity.getClass().getField("_" + n);
				w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
			} catch (NoSuchFieldException e) {
			}
			w.setObject(v);
			if (f != null) f.set(ba.activity, w);
			views.put(n, new ViewWrapperAndAnchor(w));
			String e = n + "_click";
			if (ba.subExists(e)) v.setOnClickListener(x -> ba.raiseEvent(x, e));
		}
		if (v instanceof BALayout)
			for (int i = 0; i < ((BALayout) v).getChildCount(); i++) bind(((BALayout) v).getChildAt(i), views, ba);
	}
}
