// Stand-in for the B4A runtime's ServiceHelper: no starter service here, so every start goes ahead at once.
package anywheresoftware.b4a.objects;

import android.app.Service;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public ServiceHelper(Service s) {
	}

	public static void init() {
	}

	public static class StarterHelper {
		public static Runnable waitForLayout;

		public static boolean startFromActivity(BA ba, Runnable r, boolean b) {
			return true;
		}

		public static boolean startFromServiceCreate(BA ba, boolean b) {
			return true;
		}

		public static boolean onStartCommand(BA ba) {
			return true;
		}
	}
}
