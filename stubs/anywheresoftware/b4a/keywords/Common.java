// Stand-in for the anywheresoftware.b4a runtime's keywords (Common), which no registry serves:
// the keywords that the project calls, on Android's display metrics, assets, files and main looper.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.NumberFormat;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;

	public static boolean Not(boolean value) {
		return !value;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions,
			boolean groupingUsed) {
		NumberFormat format = NumberFormat.getInstance(BA.cul);
		format.setMinimumIntegerDigits(minimumIntegers);
		format.setMaximumFractionDigits(maximumFractions);
		format.setMinimumFractionDigits(minimumFractions);
		format.setGroupingUsed(groupingUsed);
		return format.format(number);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Resources.getSystem().getDisplayMetrics().density);
	}

	/** Percent of the screen's width, in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * Resources.getSystem().getDisplayMetrics().widthPixels);
	}

	/** Percent of the screen's height, in pixels. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * Resources.getSystem().getDisplayMetrics().heightPixels);
	}

	/** Messages waiting on the main looper run once the current one returns; Android lets no handler run them sooner. */
	public static void DoEvents() {
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		BitmapWrapper bitmap = new BitmapWrapper();
		bitmap.Initialize(dir, fileName);
		return bitmap;
	}

	public static Object Sender(BA ba) {
		return ba.sender;
	}

	public static boolean SubExists(BA ba, Object module, String sub) {
		return findSub(module, sub) != null;
	}

	/** Runs the module's sub with the argument once the main looper is free; the module is a class or an object. */
	public static void CallSubDelayed2(BA ba, final Object module, String sub, final Object argument) {
		final Method m = findSub(module, sub);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				try {
					m.invoke(module instanceof Class ? null : module, argument);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	private static Method findSub(Object module, String sub) {
		return BA.subsOf(module instanceof Class ? (Class<?>) module : module.getClass()).get(sub.toLowerCase(BA.cul));
	}

	public static class Colors {
		public static int ARGB(int alpha, int red, int green, int blue) {
			return android.graphics.Color.argb(alpha, red, green, blue);
		}
	}

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}
	}
}
