// Stand-in for the anywheresoftware.b4a runtime's LayoutBuilder, which no registry serves:
// what the designer scripts call to scale a loaded layout's views to the screen.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's left, top, width and height from the 320 x 480 design to the screen, by the scale rate. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		double factor = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / ((320 + 480) * dm.density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * factor));
			v.vw.setTop((int) (v.vw.getTop() * factor));
			v.vw.setWidth((int) (v.vw.getWidth() * factor));
			v.vw.setHeight((int) (v.vw.getHeight() * factor));
		}
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}
}
