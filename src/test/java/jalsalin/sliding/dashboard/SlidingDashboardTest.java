/*
 * Drives slidingdashboard through DashboardExample's Caller activity on Robolectric. The tests
 * cover docking on each side, sliding in on a pull-tab click, sliding out on a touch of the
 * full-screen dummy panel or a tile click, and closing at once. runTimer idles the main looper for
 * one second so each slide finishes.
 */
package jalsalin.sliding.dashboard;

import static jalsalin.sliding.dashboard.DashboardExample.runTimer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Arrays;

import jalsalin.sliding.dashboard.DashboardExample.Caller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** On Robolectric's 320 x 470 screen at density 1, with DashboardExample's 240 x 220 dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SlidingDashboardTest {
	static Caller docked(String side, Object module, String imageLocation) throws Exception {
		// setupActivity runs create, start and resume, so the Caller's BA exists before dock uses
		// it.
		Caller caller = Robolectric.setupActivity(Caller.class);
		caller.dock(side, module, imageLocation);
		return caller;
	}

	/** The dashboard's left on the sides L and R, its top on T and B. */
	static int position(ViewWrapper<?> view, String side) {
		return "LR".contains(side) ? view.getLeft() : view.getTop();
	}

	static int visibility(slidingdashboard d) {
		return d._dummypanel.getObject().getVisibility();
	}

	@Test
	public void docksOffScreenOnEachSideAndSlidesFullyInAndOut() throws Exception {
		// side, docked, open, pull tab docked: 40 of the pull tab's 100 px show at the screen's edge
		int[][] expected = { { -240, 0, -60 }, { 320, 80, 280 }, { -220, 0, -60 }, { 470, 250, 430 } };
		for (int i = 0; i < 4; i++) {
			String side = "LRTB".substring(i, i + 1);
			// The side goes in lower case, and a plain Object with no Dash_Click sub serves as the
			// module.
			slidingdashboard d = docked(side.toLowerCase(), new Object(), "").dashboard;
			assertEquals(side, expected[i][0], position(d._dashboard, side));
			assertEquals(side, expected[i][2], position(d._pulltab, side));
			assertEquals(320, d._dummypanel.getWidth());
			assertEquals(470, d._dummypanel.getHeight());
			assertEquals(View.GONE, visibility(d));

			d._pulltab.getObject().performClick();
			// The dummy panel shows as soon as the tab is clicked, before the timer moves
			// anything.
			assertEquals(View.VISIBLE, visibility(d));
			runTimer();
			assertEquals(side, expected[i][1], position(d._dashboard, side));

			// A touch down at (5, 5) on the dummy panel starts the slide back out.
			d._dummypanel.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
			runTimer();
			assertEquals(side, expected[i][0], position(d._dashboard, side));
			assertEquals(side, expected[i][2], position(d._pulltab, side));
			assertEquals(View.GONE, visibility(d));
		}
	}

	@Test
	public void backgroundImageOnlyWhenALocationIsGiven() throws Exception {
		// A location of one space still gives a plain colour, so a blank name counts as none.
		assertTrue(docked("L", new Object(), " ").dashboard._dashboard.getObject().getBackground() instanceof ColorDrawable);
		assertTrue(docked("L", new Object(), "DashboardPullTab.png").dashboard._dashboard.getObject().getBackground()
				instanceof BitmapDrawable);
	}

	@Test
	public void addtilePlacesATaggedTileOnTheDashboard() throws Exception {
		slidingdashboard d = docked("L", new Object(), "").dashboard;
		assertEquals(d._dashboard.getObject(), d._tile[1].getObject().getParent());
		assertEquals(120, d._tile[1].getLeft());
		assertEquals(10, d._tile[1].getTop());
		assertEquals(100, d._tile[1].getWidth());
		assertEquals(1, d._tile[1].getTag());
	}

	@Test
	public void tileClickCallsTheModulesSubWhereItHasOneAndSlidesOut() throws Exception {
		Caller caller = Robolectric.setupActivity(Caller.class);
		caller.dock("R", caller, "");
		caller.dashboard._pulltab.getObject().performClick();
		runTimer();
		caller.dashboard._tile[2].getObject().performClick();
		runTimer();
		// Clicking tile 2 raises Dash_Click with the tile's id, and the dashboard then slides back
		// off the right edge to 320.
		assertEquals(Arrays.asList(2), caller.clicked);
		assertEquals(320, caller.dashboard._dashboard.getLeft());
		assertEquals(View.GONE, visibility(caller.dashboard));

		// A module without the sub gets no call, yet the dashboard still slides out.
		slidingdashboard withoutSub = docked("R", new Object(), "").dashboard;
		withoutSub._pulltab.getObject().performClick();
		runTimer();
		withoutSub._tile[2].getObject().performClick();
		runTimer();
		assertEquals(320, withoutSub._dashboard.getLeft());
	}

	@Test
	public void closeShutsAtOnce() throws Exception {
		slidingdashboard d = docked("B", new Object(), "").dashboard;
		d._pulltab.getObject().performClick();
		// Closes while the slide in is under way, before the timer has run.
		d._close();
		assertEquals(470, d._dashboard.getTop());
		assertEquals(View.GONE, visibility(d));
		runTimer();
		assertEquals("the timer is off", 470, d._dashboard.getTop());
	}
}
