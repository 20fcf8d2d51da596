// Stand-in for the GestureDetectorForB4A library: a view's touches go to the app as <event>_ontouch and
// <event>_ondrag, and through Android's GestureDetector as <event>_ondoubletap and <event>_onsingletapconfirmed.
package flm.b4a.gesturedetector;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BA;

public class GestureDetectorForB4A {
	private BA ba;
	private View view;
	private String event;
	private float lastRawX, lastRawY;

	public void SetOnGestureListener(BA ba, View view, String event) {
		this.ba = ba;
		this.view = view;
		this.event = event.toLowerCase();
		GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				raise("_onsingletapconfirmed", e.getX(), e.getY(), e);
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				raise("_ondoubletap", e.getX(), e.getY(), e);
				return true;
			}
		});
		view.setOnTouchListener((v, e) -> {
			int action = e.getActionMasked();
			Object consumed = raise("_ontouch", action, e.getX(), e.getY(), e);
			// The finger's move in screen coordinates, so moving the view while dragging does not skew it.
			if (action == MotionEvent.ACTION_MOVE) raise("_ondrag", e.getRawX() - lastRawX, e.getRawY() - lastRawY, e);
			lastRawX = e.getRawX();
			lastRawY = e.getRawY();
			detector.onTouchEvent(e);
			return consumed == null || (Boolean) consumed;
		});
	}

	private Object raise(String suffix, Object... params) {
		return ba.subExists(event + suffix) ? ba.raiseEvent(view, event + suffix, params) : null;
	}
}
