// Stand-in for the anywheresoftware.b4a runtime's Map, which no registry serves: a map that keeps its keys' order.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

public class Map extends LinkedHashMap<Object, Object> {
	public void Initialize() {
		clear();
	}

	public void Put(Object key, Object value) {
		put(key, value);
	}

	public Object Get(Object key) {
		return get(key);
	}
}
