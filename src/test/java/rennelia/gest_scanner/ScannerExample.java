/*
 * Prints the app's screens as a tree of tagged views, starting on main and following the clicks
 * named in the click property. A stack holds the open screens: a click that starts an activity
 * pushes it, and one that finishes the top screen pops it. Either way, the top screen is then
 * printed.
 */
package rennelia.gest_scanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import java.util.ArrayDeque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on its menu and prints each screen; -Dclick=menu2,btn_salir clicks those views in turn.
 * mvn -q test -Dtest=ScannerExample -Dclick=menu2,btn_salir
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerExample {
	@Test
	public void start() throws Exception {
		ArrayDeque<Activity> screens = new ArrayDeque<Activity>();
		screens.push(Robolectric.setupActivity(main.class));
		print(screens.peek());
		// With no property, "".split(",") yields one empty name, which is skipped.
		for (String name : System.getProperty("click", "").split(",")) {
			if (name.isEmpty()) {
				continue;
			}
			System.out.println("click " + name);
			screens.peek().getWindow().getDecorView().findViewWithTag(name).performClick();
			// Reading the started intent also removes it, so a later click does not find it again.
			Intent next = shadowOf(screens.peek()).getNextStartedActivity();
			if (next != null) {
				screens.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
						.asSubclass(Activity.class), next).setup().get());
			} else if (screens.peek().isFinishing()) {
				screens.pop();
			}
			print(screens.peek());
		}
	}

	static void print(Activity screen) {
		System.out.println("screen " + screen.getClass().getSimpleName());
		print((ViewGroup) screen.findViewById(android.R.id.content), "  ");
	}

	static void print(ViewGroup parent, String indent) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View view = parent.getChildAt(i);
			// Only views with a String tag are printed, and their children are indented two more
			// spaces; untagged groups are still walked at the same indent.
			if (view.getTag() instanceof String) {
				AbsoluteLayout.LayoutParams at = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
				String text = view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : "";
				System.out.printf("%s%-12s %-14s %-16s left %3d top %3d width %3d height %3d%n", indent, view.getTag(),
						view.getClass().getSimpleName(), text, at.x, at.y, at.width, at.height);
			}
			if (view instanceof ViewGroup) {
				print((ViewGroup) view, view.getTag() instanceof String ? indent + "  " : indent);
			}
		}
	}
}
