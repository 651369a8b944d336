// Stand-in for de.amberhome.dashboard.DashboardWrapper, which no registry serves: a panel on which
// each tile sits at its place at the size of its picture.
package de.amberhome.dashboard;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.objects.PanelWrapper;

public class DashboardWrapper extends PanelWrapper {
	public void AddView(View tile, int x, int y) {
		Drawable picture = tile.getBackground();
		AddView(tile, x, y, picture.getIntrinsicWidth(), picture.getIntrinsicHeight());
	}
}
