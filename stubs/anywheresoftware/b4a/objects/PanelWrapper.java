// Stand-in for the anywheresoftware.b4a runtime's PanelWrapper, which no registry serves:
// a panel that places the views added to it absolutely.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		setObject(new AbsoluteLayout(BA.applicationContext));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}
