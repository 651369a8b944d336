// Stand-in for the anywheresoftware.b4a runtime's Timer, which no registry serves:
// while enabled, it raises eventName_tick on the main looper every interval milliseconds.
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
	private BA ba;
	private String tick;
	private long interval;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.tick = eventName + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean enabled) {
		handler.removeCallbacks(this);
		if (enabled) {
			handler.postDelayed(this, interval);
		}
	}

	public void run() {
		handler.postDelayed(this, interval);
		ba.raiseEvent(this, tick);
	}
}
