// Stand-in for the B4A runtime's Msgbox: the modal dialog open now, closed on pause.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog open;

	public static void dismiss(boolean b) {
		if (open != null) open.dismiss();
	}
}
