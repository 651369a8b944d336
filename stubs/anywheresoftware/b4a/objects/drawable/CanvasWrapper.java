// Stand-in for the anywheresoftware.b4a runtime's CanvasWrapper, which no registry serves: a canvas that
// draws into a bitmap shown as a view's background, with the bitmaps and rectangles that it draws.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	private View target;
	private Canvas canvas;

	/** Draws on a bitmap of the view's size, which becomes the view's background. */
	public void Initialize(View view) {
		ViewWrapper<View> vw = new ViewWrapper<View>();
		vw.setObject(view);
		Bitmap bitmap = Bitmap.createBitmap(vw.getWidth(), vw.getHeight(), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		target = view;
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
	}

	/** Draws the bitmap's source rectangle (all of it when null) into dest, turned by degrees about dest's centre. */
	public void DrawBitmapRotated(Bitmap bitmap, Rect source, Rect dest, float degrees) {
		canvas.save();
		canvas.rotate(degrees, dest.centerX(), dest.centerY());
		canvas.drawBitmap(bitmap, source, dest, null);
		canvas.restore();
		target.invalidate();
	}

	public static class BitmapWrapper {
		private Bitmap bitmap;

		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = dir.equals(Common.File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName))) {
				bitmap = BitmapFactory.decodeStream(in);
			}
		}

		public Bitmap getObject() {
			return bitmap;
		}
	}

	public static class RectWrapper {
		private Rect rect;

		public void Initialize(int left, int top, int right, int bottom) {
			rect = new Rect(left, top, right, bottom);
		}

		public Rect getObject() {
			return rect;
		}
	}
}
