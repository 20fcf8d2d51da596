// Plain stand-in for the AdMob ad service (AdViewWrapper): no ad service is present, so the banner is an
// empty view and every LoadAd reports a failure.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;
import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String event;
	private View view;

	public void Initialize2(BA ba, String event, String unitId, Object size) {
		this.ba = ba;
		this.event = event.toLowerCase();
		view = new View(ba.context);
	}

	public void LoadAd() {
		BA.handler.post(() -> ba.raiseEvent(this, event + "_failedtoreceivead", "No ad service is present"));
	}

	public void Pause() {
	}

	public void Resume() {
	}

	public View getObject() {
		return view;
	}
}
