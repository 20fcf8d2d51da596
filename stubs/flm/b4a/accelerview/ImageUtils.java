// Stand-in for the AcceleratedView library's ImageUtils: bitmaps loaded or copied at a given size.
package flm.b4a.accelerview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    public Bitmap LoadScaledBitmap(String dir, String file, int width, int height, boolean filter) throws IOException {
        try (InputStream in = dir.equals(Common.File.getDirAssets())
                ? BA.applicationContext.getAssets().open(file) : new FileInputStream(new File(dir, file))) {
            return Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), width, height, filter);
        }
    }

    public Bitmap CreateScaledBitmap(BitmapWrapper bmp, int width, int height, boolean filter) {
        return Bitmap.createScaledBitmap(bmp.getObject(), width, height, filter);
    }
}
