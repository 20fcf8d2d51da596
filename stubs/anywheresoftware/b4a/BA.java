// Stand-in for the B4A runtime's BA: a module's sub table, its event dispatch and value conversions.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import anywheresoftware.b4a.keywords.Common;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

/**
 * Keeps one table of static subs, keyed by the name after the leading underscore and shared with
 * any BA built from a shared one. raiseEvent2 looks a sub up by its lower-cased name and invokes
 * it. It returns null for a missing sub unless told to throw, drops events while the shared
 * process is paused unless allowed, and rethrows the sub's own exception.
 */
public class BA {
	public static Context applicationContext;
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Locale cul = Locale.US;
	public Activity activity;
	public BALayout vg;
	public Service service;
	public SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public Context context;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean paused;
	}

	public BA(Context c, BALayout vg, BA shared, String pkg, String className) {
		context = c;
		this.vg = vg;
		applicationContext = c.getApplicationContext();
		if (c instanceof Activity) activity = (Activity) c;
		sharedProcessBA = shared == null ? new SharedProcessBA() : shared.sharedProcessBA;
		htSubs = shared == null ? new HashMap<>() : shared.htSubs;
		Common.Density = c.getResources().getDisplayMetrics().density;
	}

	public void loadHtSubs(Class<?> c) {
		for (Method m : c.getDeclaredMethods())
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_")) htSubs.put(m.getName().substring(1), m);
	}

	public boolean subExists(String s) {
		return htSubs.containsKey(s.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		Method m = htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissing) throw new RuntimeException("Sub " + event + " not found");
			return null;
		}
		if (sharedProcessBA.paused && !allowDuringPause) return null;
		try {
			return m.invoke(null, params);
		} catch (Exception e) {
			Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
	}

	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissing, Object[] params) {
		handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissing, params));
	}

	public void setActivityPaused(boolean b) {
		sharedProcessBA.paused = b;
	}

	public boolean runHook(String name, Object target, Object[] args) {
		return false;
	}

	public void onActivityResult(int request, int result, Intent data) {
	}

	public static void LogInfo(String s) {
		Log.i("B4A", s);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static String NumberToString(long l) {
		return Long.toString(l);
	}

	public static String NumberToString(double d) {
		return (long) d == d ? Long.toString((long) d) : Double.toString(d);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		return Boolean.parseBoolean(String.valueOf(o));
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (test instanceof Number && values[i] instanceof Number ? ((Number) test).doubleValue() == ((Number) values[i]).doubleValue() : test.equals(values[i])) return i;
		return -1;
	}

	public static String TypeToString(Object o, boolean b) {
		StringBuilder s = new StringBuilder("[");
		try {
			for (Field f : o.getClass().getFields()) s.append(s.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return s.append(']').toString();
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String s) {
		return Enum.valueOf(c, s);
	}
}
