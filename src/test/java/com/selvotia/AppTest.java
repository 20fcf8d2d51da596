package com.selvotia;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts main as Android does, on a new process each test, and drives it as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected ActivityController<main> controller;
	protected main activity;

	/** A new process: the statics that Android would start afresh. */
	@Before
	public void newProcess() throws Exception {
		set(main.class, "isFirst", true);
		set(main.class, "processGlobalsRun", false);
		set(main.class, "afterFirstLayout", false);
		set(main.class, "processBA", null);
		set(main.class, "mostCurrent", null);
		set(main.class, "previousOne", null);
		set(atualizapet.class, "processBA", null);
		set(atualizapet.class, "mostCurrent", null);
		set(statemanager.class, "_settings", null);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
	}

	static void set(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Launches main and lets the first layout, activity_create and activity_resume run. */
	protected main launch() {
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		idle(50);
		return activity;
	}

	/** Lets time pass on the looper's clock. */
	protected static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	protected static View view(AbsObjectWrapper<?> w) {
		return (View) w.getObject();
	}

	/** The view as it draws on the screen. */
	protected static Bitmap drawn(View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	protected static Bitmap asset(String file) throws Exception {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(file)) {
			return BitmapFactory.decodeStream(in);
		}
	}

	/** Whether the image view shows that asset. */
	protected static boolean shows(AbsObjectWrapper<?> w, String file) throws Exception {
		return ((ImageView) view(w)).getDrawable() instanceof BitmapDrawable d && d.getBitmap().sameAs(asset(file));
	}

	protected static String text(AbsObjectWrapper<?> w) {
		return ((TextView) w.getObject()).getText().toString();
	}

	protected static void click(AbsObjectWrapper<?> w) {
		view(w).performClick();
		idle(10);
	}

	/** A finger on the view: down at its centre, moves by (dx, dy) in steps, then up if asked. */
	protected static void drag(AbsObjectWrapper<?> w, float dx, float dy, int steps, boolean up) {
		View v = view(w);
		int[] at = new int[2];
		v.getLocationOnScreen(at);
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		touch(v, t, MotionEvent.ACTION_DOWN, x, y);
		for (int i = 1; i <= steps; i++)
			touch(view(w), t, MotionEvent.ACTION_MOVE, x + dx * i / steps, y + dy * i / steps);
		if (up)
			touch(view(w), t, MotionEvent.ACTION_UP, x + dx, y + dy);
	}

	protected static void touch(View v, long downTime, int action, float rawX, float rawY) {
		int[] at = new int[2];
		v.getLocationOnScreen(at);
		MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, rawX, rawY, 0);
		e.setLocation(rawX - at[0], rawY - at[1]);
		v.dispatchTouchEvent(e);
		e.recycle();
	}
}
