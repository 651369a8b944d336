/*
 * Checks on Robolectric that main shows its menu laid out by its script and that each menu button
 * starts its own screen. Each screen's layout is checked through the AbsoluteLayout positions of
 * views found by tag.
 */
package rennelia.gest_scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsoluteLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScannerAppTest {
	static AbsoluteLayout.LayoutParams at(Activity screen, String name) {
		// Finds the view tagged with the name anywhere under the window and reads its
		// AbsoluteLayout position; the cast throws if the view uses other layout params.
		return (AbsoluteLayout.LayoutParams) screen.getWindow().getDecorView().findViewWithTag(name).getLayoutParams();
	}

	/** Clicks a menu button on main and starts the screen it opens. */
	static Activity open(String menu, Class<? extends Activity> expected) {
		Activity main = Robolectric.setupActivity(main.class);
		main.getWindow().getDecorView().findViewWithTag(menu).performClick();
		// The shadow hands back the intent that main started, and the screen is then built from it
		// with create, start and resume.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	@Test
	public void startShowsTheMenuLaidOutByItsScript() {
		Activity menu = Robolectric.setupActivity(main.class);
		AbsoluteLayout.LayoutParams menu1 = at(menu, "menu1"), menu2 = at(menu, "menu2"), menu4 = at(menu, "menu4");
		assertEquals(20, menu1.x);
		assertEquals(menu1.x + menu1.width + 5, menu2.x);
		// menu4's right and bottom edges sit 30 px in from the edges of the 320 x 470 screen.
		assertEquals(320 - 30, menu4.x + menu4.width);
		assertEquals(470 - 30, menu4.y + menu4.height);
	}

	@Test
	public void eachMenuButtonOpensItsScreenLaidOutByItsScript() {
		Activity configura = open("menu1", configura.class);
		assertEquals(5, at(configura, "lote").x);
		// label4 starts 1 px below servidor's bottom edge.
		assertEquals(at(configura, "servidor").y + at(configura, "servidor").height + 1, at(configura, "label4").y);

		Activity proceso = open("menu2", proceso.class);
		AbsoluteLayout.LayoutParams menos = at(proceso, "btn_menos"), acepta = at(proceso, "btn_acepta");
		assertEquals(menos.x + menos.width + 20, acepta.x);
		assertEquals(acepta.x + acepta.width + 20, at(proceso, "btn_cancela").x);

		Activity transferencia = open("menu3", transferencia.class);
		assertEquals(at(transferencia, "imageview3").x, at(transferencia, "imageview2").x + at(transferencia, "imageview2").width);
		assertEquals(288, at(transferencia, "incremento").width);

		Activity utilidades = open("menu4", utilidades.class);
		assertEquals(320 - 16, at(utilidades, "btn_salir").x + at(utilidades, "btn_salir").width);
	}

	@Test
	public void btnSalirClosesTheScreen() {
		Activity proceso = open("menu2", proceso.class);
		proceso.getWindow().getDecorView().findViewWithTag("btn_salir").performClick();
		// btn_salir's sub calls finish, so the screen reports that it is finishing.
		assertTrue(proceso.isFinishing());
	}
}
