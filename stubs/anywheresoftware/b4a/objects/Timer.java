// Stand-in for the B4A runtime's Timer: raises <event>_tick every interval on the main looper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Timer extends AbsObjectWrapper<BA> implements Runnable {
	String event;
	long interval;
	boolean enabled;

	public void Initialize(BA ba, String event, long ms) {
		setObject(ba);
		this.event = event.toLowerCase(BA.cul) + "_tick";
		interval = ms;
	}

	public void run() {
		BA.handler.postDelayed(this, interval);
		getObject().raiseEvent2(this, false, event, false);
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean b) {
		enabled = b;
		BA.handler.removeCallbacks(this);
		if (b) BA.handler.postDelayed(this, interval);
	}

	public void setInterval(long ms) {
		interval = ms;
		if (enabled) setEnabled(true);
	}
}
