package jalsalin.sliding.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Docks a dashboard with three tiles on the left, clicks the pull tab, lets the timer slide it in, clicks a
 * tile and prints the dashboard's positions and the id that the activity's sub Dash_Click received:
 * mvn -q test -Dtest=DashboardExample
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardExample {
	/** The caller: an activity module that docks a dashboard and records the id of each tile clicked. */
	public static class Caller extends Activity {
		final slidingdashboard dashboard = new slidingdashboard();
		final ArrayList<Integer> clicked = new ArrayList<Integer>();
		BA ba;
		ActivityWrapper activity;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			ba = new BA(null, this, null, "caller");
			ba.loadHtSubs(Caller.class);
			activity = new ActivityWrapper(this);
		}

		/** A 240 x 220 dashboard on that side, with tiles 0, 1 and 2 at (10, 10), (120, 10) and (10, 110). */
		void dock(String side, Object module, String imageLocation) throws Exception {
			dashboard._initialize(ba, activity, module, "Dash", Color.DKGRAY, imageLocation, 240, 220, side);
			BitmapWrapper picture = Common.LoadBitmap(Common.File.getDirAssets(), "DashboardPullTab.png");
			dashboard._addtile(picture, 10, 10, 0);
			dashboard._addtile(picture, 120, 10, 1);
			dashboard._addtile(picture, 10, 110, 2);
		}

		public void _dash_click(int id) {
			clicked.add(id);
		}
	}

	static void runTimer() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void example() throws Exception {
		Caller caller = Robolectric.setupActivity(Caller.class);
		caller.dock("L", caller, "");
		print("docked", caller.dashboard);
		caller.dashboard._pulltab.getObject().performClick();
		runTimer();
		print("open", caller.dashboard);
		caller.dashboard._tile[1].getObject().performClick();
		runTimer();
		print("shut", caller.dashboard);
		System.out.println("Dash_Click received " + caller.clicked);
	}

	static void print(String state, slidingdashboard d) {
		System.out.printf("%-6s dashboard left %4d top %4d, pull tab left %4d top %4d%n", state, d._dashboard.getLeft(),
				d._dashboard.getTop(), d._pulltab.getLeft(), d._pulltab.getTop());
	}
}
