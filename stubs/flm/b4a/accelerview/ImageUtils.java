// Stand-in for the AcceleratedView library's ImageUtils: bitmaps loaded or copied at a given size.
package flm.b4a.accelerview;

import android.graphics.Bitmap;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class ImageUtils {
	public Bitmap LoadScaledBitmap(String dir, String file, int width, int height, boolean filter) throws Exception {
		return Bitmap.createScaledBitmap(Common.LoadBitmap(dir, file).getObject(), width, height, filter);
	}

	public Bitmap CreateScaledBitmap(BitmapWrapper bmp, int width, int height, boolean filter) {
		return Bitmap.createScaledBitmap(bmp.getObject(), width, height, filter);
	}
}
