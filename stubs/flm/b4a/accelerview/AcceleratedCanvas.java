// Stand-in for the AcceleratedView library's AcceleratedCanvas: a Canvas plus a Matrix for bitmap drawing.
package flm.b4a.accelerview;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class AcceleratedCanvas {
	public final Canvas canvas;
	private final Matrix matrix = new Matrix();

	AcceleratedCanvas(Canvas canvas) {
		this.canvas = canvas;
	}

	public void MatrixSetTranslate(float dx, float dy) {
		matrix.setTranslate(dx, dy);
	}

	public void DrawBitmapWithMatrixAt(BitmapWrapper bmp, int x, int y, boolean filter) {
		Matrix m = new Matrix(matrix);
		m.postTranslate(x, y);
		canvas.drawBitmap(bmp.getObject(), m, filter ? new Paint(Paint.FILTER_BITMAP_FLAG) : null);
	}
}
