// Stand-in for the anywheresoftware.b4a runtime's ActivityWrapper, which no registry serves: an activity's
// content panel, which loads a layout and lays it out with the layout's designer scripts.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(Activity activity) {
		setObject(new AbsoluteLayout(activity));
		activity.setContentView(getObject());
	}

	/**
	 * Inflates res/layout/layoutFile, gathers each view under its tag, runs the script designerscripts.LS_layoutFile
	 * (LS_general, then the variant's script where there is one) and wires each view's click to the module's sub.
	 */
	public void LoadLayout(String layoutFile, BA ba) {
		Activity activity = (Activity) getObject().getContext();
		LayoutInflater.from(activity).inflate(
				activity.getResources().getIdentifier(layoutFile, "layout", activity.getPackageName()), getObject(), true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		gather(getObject(), views, ba);
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		try {
			Class<?> script = Class.forName(activity.getClass().getPackage().getName() + ".designerscripts.LS_" + layoutFile);
			Method general = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
			general.invoke(null, views, dm.widthPixels, dm.heightPixels, dm.density);
			for (Method variant : script.getMethods()) {
				if (variant.getName().startsWith("LS_") && !variant.equals(general)) {
					variant.invoke(null, views, dm.widthPixels, dm.heightPixels, dm.density);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void gather(ViewGroup parent, LinkedHashMap<String, ViewWrapperAndAnchor> views, BA ba) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			if (child.getTag() instanceof String) {
				ViewWrapper<View> vw = new ViewWrapper<View>();
				vw.setObject(child);
				vw.innerInitialize(ba, (String) child.getTag());
				views.put(((String) child.getTag()).toLowerCase(BA.cul), new ViewWrapperAndAnchor(vw));
			}
			if (child instanceof ViewGroup) {
				gather((ViewGroup) child, views, ba);
			}
		}
	}
}
