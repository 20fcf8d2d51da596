// Stand-in for the B4A runtime's CanvasWrapper and BitmapWrapper: an Android Canvas and Bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.io.OutputStream;

public class CanvasWrapper {
	public Canvas canvas;

	public void Initialize2(Bitmap b) {
		canvas = new Canvas(b);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void InitializeMutable(int w, int h) {
			setObject(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat f) {
			getObject().compress(f, quality, out);
		}
	}
}
