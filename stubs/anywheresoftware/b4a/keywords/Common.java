// Stand-in for the B4A runtime's Common: the keywords (constants, maths, dates, dialogs, modules, files).
package anywheresoftware.b4a.keywords;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.widget.Toast;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

/**
 * Gathers the keywords as statics. Percent sizes use the activity's layout and dip sizes use
 * Density. Module calls find a component class's static processBA and raise its sub either at once
 * or posted on the main handler. Msgbox pumps the main queue through DoEvents until the dialog
 * closes, and LoadBitmap reads from assets or from plain files.
 */
public class Common {
	public static final boolean True = true, False = false;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	static final Random rnd = new Random();

	public static class Colors {
		public static final int White = Color.WHITE, Green = Color.GREEN, Yellow = Color.YELLOW, Red = Color.RED, Transparent = Color.TRANSPARENT;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL, NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class Bit {
		public static int ShiftRight(int n, int s) {
			return n >> s;
		}
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return text.split(pattern);
		}
	}

	public static class DateTime {
		public static final long TicksPerMinute = 60000;
		static SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");

		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static void setDateFormat(String f) {
			format = new SimpleDateFormat(f);
		}

		public static String Date(long t) {
			return format.format(new java.util.Date(t));
		}

		public static long TimeParse(String s) {
			String[] p = s.split(":");
			Calendar c = Calendar.getInstance();
			c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(p[0]));
			c.set(Calendar.MINUTE, Integer.parseInt(p[1]));
			c.set(Calendar.SECOND, Integer.parseInt(p[2]));
			c.set(Calendar.MILLISECOND, 0);
			return c.getTimeInMillis();
		}
	}

	public static class Application {
		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}

		public static String getLabelName() {
			return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
		}
	}

	static BALayout vg(BA ba) {
		return ba.vg != null ? ba.vg : ba.sharedProcessBA.activityBA.get().vg;
	}

	public static int PerXToCurrent(float p, BA ba) {
		return (int) (vg(ba).getWidth() * p / 100);
	}

	public static int PerYToCurrent(float p, BA ba) {
		return (int) (vg(ba).getHeight() * p / 100);
	}

	public static int DipToCurrent(int d) {
		return (int) (Density * d);
	}

	public static int Rnd(int min, int max) {
		return min + rnd.nextInt(max - min);
	}

	public static long Round(double d) {
		return Math.round(d);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Abs(double d) {
		return Math.abs(d);
	}

	public static char Chr(int c) {
		return (char) c;
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static void Log(String s) {
		BA.LogInfo(s);
	}

	public static void ToastMessageShow(String s, boolean longDuration) {
		Toast.makeText(BA.applicationContext, s, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void Msgbox(String text, String title, BA ba) {
		AlertDialog d = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(text).setPositiveButton("OK", null).show();
		anywheresoftware.b4a.Msgbox.open = d;
		while (d.isShowing()) DoEvents();
		anywheresoftware.b4a.Msgbox.open = null;
	}

	public static BitmapWrapper LoadBitmap(String dir, String file) throws Exception {
		BitmapWrapper b = new BitmapWrapper();
		try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(file) : new FileInputStream(new java.io.File(dir, file))) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	public static void DoEvents() {
		MessageQueue q = Looper.myQueue();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!q.isIdle()) {
				Message m = (Message) next.invoke(q);
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	static BA module(Object component) throws Exception {
		return (BA) ((Class<?>) component).getField("processBA").get(null);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return module(component).raiseEvent(null, sub);
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) throws Exception {
		BA m = module(component);
		BA.handler.post(() -> m.raiseEvent(null, sub));
	}

	public static void CallSubDelayed3(BA ba, Object component, String sub, Object a1, Object a2) throws Exception {
		BA m = module(component);
		BA.handler.post(() -> m.raiseEvent(null, sub, a1, a2));
	}

	public static void StartService(BA ba, Object component) {
		ba.context.startService(new Intent(ba.context, (Class<?>) component));
	}

	public static void StopService(BA ba, Object component) {
		ba.context.stopService(new Intent(ba.context, (Class<?>) component));
	}

	public static void StartServiceAt(BA ba, Object component, long time, boolean wakeup) {
		Class<?> c = component instanceof Class ? (Class<?>) component : ba.service.getClass();
		Intent i = new Intent().setClassName(ba.context, c.getName() + "$" + c.getSimpleName() + "_BR");
		((AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE)).set(wakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time,
				PendingIntent.getBroadcast(ba.context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
	}

	public static void StartActivity(BA ba, Object o) {
		ba.context.startActivity(o instanceof Intent ? (Intent) o : new Intent(ba.context, (Class<?>) o));
	}
}
