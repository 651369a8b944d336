// Stand-in for the anywheresoftware.b4a runtime's List, which no registry serves: a list of objects.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List extends ArrayList<Object> {
	public int getSize() {
		return size();
	}

	public Object Get(int index) {
		return get(index);
	}
}
