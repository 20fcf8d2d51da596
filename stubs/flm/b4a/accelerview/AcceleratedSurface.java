// Stand-in for the AcceleratedView library's AcceleratedSurface: a view whose onDraw raises <event>_draw
// with an AcceleratedCanvas, redrawn on demand or at a regular interval. The hardware flag is not used.
package flm.b4a.accelerview;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AcceleratedSurface extends AbsObjectWrapper<View> {
	private long lastDraw;
	private Runnable regularDraw;

	public void Initialize(BA ba, String event, boolean hardware) {
		String drawEvent = event.toLowerCase() + "_draw";
		lastDraw = SystemClock.uptimeMillis();
		setObject(new View(ba.context) {
			@Override
			protected void onDraw(Canvas canvas) {
				ba.raiseEvent(AcceleratedSurface.this, drawEvent, new AcceleratedCanvas(canvas));
				lastDraw = SystemClock.uptimeMillis();
			}
		});
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void Invalidate() {
		getObject().invalidate();
	}

	public void StartRegularDraw(BA ba, int ms) {
		StopRegularDraw();
		regularDraw = new Runnable() {
			public void run() {
				getObject().invalidate();
				BA.handler.postDelayed(this, ms);
			}
		};
		BA.handler.postDelayed(regularDraw, ms);
	}

	public void StopRegularDraw() {
		BA.handler.removeCallbacks(regularDraw);
		regularDraw = null;
	}

	/** Milliseconds since the previous draw ended (inside a draw: since the draw before it). */
	public long ElapsedTimeSinceLastDraw() {
		return SystemClock.uptimeMillis() - lastDraw;
	}

	public int getWidth() {
		return getObject().getWidth();
	}

	public int getHeight() {
		return getObject().getHeight();
	}
}
