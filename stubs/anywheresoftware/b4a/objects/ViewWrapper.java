// Stand-in for the anywheresoftware.b4a runtime's ViewWrapper, which no registry serves: a view placed
// absolutely, whose left, top, width and height live in its AbsoluteLayout.LayoutParams, so that they
// read back at once, before any layout pass.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> {
	private T view;

	public T getObject() {
		return view;
	}

	public void setObject(T view) {
		this.view = view;
	}

	/** A click raises eventName_click and a touch eventName_touch(action, x, y), where the module has that sub. */
	public void innerInitialize(final BA ba, String eventName) {
		final String click = eventName + "_click", touch = eventName + "_touch";
		if (ba.subExists(click)) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, click);
				}
			});
		}
		if (ba.subExists(touch)) {
			view.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent e) {
					ba.raiseEvent(v, touch, e.getAction(), e.getX(), e.getY());
					return true;
				}
			});
		}
	}

	private AbsoluteLayout.LayoutParams params() {
		return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
	}

	public int getLeft() {
		return params().x;
	}

	public void setLeft(int left) {
		params().x = left;
		view.requestLayout();
	}

	public int getTop() {
		return params().y;
	}

	public void setTop(int top) {
		params().y = top;
		view.requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		view.requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		view.requestLayout();
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	public Object getTag() {
		return view.getTag();
	}

	public void setTag(Object tag) {
		view.setTag(tag);
	}
}
