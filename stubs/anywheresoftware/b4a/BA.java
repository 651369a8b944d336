// Stand-in for the anywheresoftware.b4a runtime's BA, which no registry serves: a module's subs,
// the events raised to them on the main looper, and the runtime's static helpers that the project calls.
package anywheresoftware.b4a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Locale cul = Locale.US;
	/** Set by the first BA whose module is a Context; views and assets are made from it. */
	public static Context applicationContext;
	public HashMap<String, Method> htSubs;
	public final Object module;
	/** The object that raised the event being handled, for Common.Sender. */
	public Object sender;
	public Exception lastException;

	public BA(BA parent, Object module, HashMap<String, Method> htSubs, String className) {
		this.module = module;
		this.htSubs = htSubs;
		if (module instanceof Context) {
			applicationContext = ((Context) module).getApplicationContext();
		}
	}

	public void loadHtSubs(Class<?> moduleClass) {
		htSubs = subsOf(moduleClass);
	}

	/** A module's subs are its public methods named _sub, keyed by the sub's name in lower case. */
	public static HashMap<String, Method> subsOf(Class<?> moduleClass) {
		HashMap<String, Method> subs = new HashMap<String, Method>();
		for (Method m : moduleClass.getMethods()) {
			if (m.getName().startsWith("_")) {
				subs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
		return subs;
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub.toLowerCase(cul));
	}

	/** Runs the module's sub for the event, where it has one, and returns what the sub returns. */
	public Object raiseEvent(Object sender, String event, Object... params) {
		Method m = htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			return null;
		}
		this.sender = sender;
		try {
			return m.invoke(module, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			boolean throwErrorIfMissingSub, final Object[] params) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public static void submitRunnable(Runnable runnable, Object container, int taskId) {
		new Thread(runnable).start();
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", String.valueOf(message));
	}

	/** The index of the first value equal to test, or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(test)) {
				return i;
			}
		}
		return -1;
	}

	/** Whole numbers print without a fraction: 4.0 gives "4". */
	public static String NumberToString(double value) {
		return value == (long) value ? Long.toString((long) value) : Double.toString(value);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public @interface ShortName {
		String value();
	}

	public @interface Version {
		float value();
	}
}
