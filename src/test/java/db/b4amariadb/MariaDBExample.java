package db.b4amariadb;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Connects with the settings, creates a table, fills it with a batch, updates a row and reads the table back
 * with ExecQuery and ExecQuery2, printing each event that the module gets:
 * mvn -q test -Dtest=MariaDBExample
 * The settings are environment variables: MARIADB_HOST (default 127.0.0.1), MARIADB_PORT (3306),
 * MARIADB_DATABASE (scanner_test), MARIADB_USER (scanner) and MARIADB_PASSWORD (scanner).
 */
@RunWith(RobolectricTestRunner.class)
public class MariaDBExample {
	/** The caller's module: the connector raises its subs db_update, db_complete and db_error. */
	public static class Caller {
		final ArrayList<Map> rows = new ArrayList<Map>();
		final ArrayList<Object> completes = new ArrayList<Object>();
		final ArrayList<String> errors = new ArrayList<String>();
		boolean print;

		public void _db_update(Map row) {
			rows.add(row);
			log("db_update " + row);
		}

		public void _db_complete(Object result) {
			completes.add(result);
			log("db_complete " + result);
		}

		public void _db_error(String trace) {
			errors.add(trace);
			log("db_error " + trace);
		}

		void log(String event) {
			if (print) {
				System.out.println(event);
			}
		}
	}

	static String setting(String name, String fallback) {
		String value = System.getenv(name);
		return value == null || value.isEmpty() ? fallback : value;
	}

	static mariadbconnector connect() {
		mariadbconnector db = new mariadbconnector();
		db.Initialize(setting("MARIADB_HOST", "127.0.0.1"), setting("MARIADB_DATABASE", "scanner_test"),
				setting("MARIADB_USER", "scanner"), setting("MARIADB_PASSWORD", "scanner"), setting("MARIADB_PORT", "3306"));
		return db;
	}

	/**
	 * Hands a new module's BA to the call, then runs the main looper until the first complete or error event,
	 * and 200 ms more for any event after it.
	 */
	static Caller call(boolean print, Consumer<BA> call) throws InterruptedException {
		Caller caller = new Caller();
		caller.print = print;
		BA ba = new BA(null, caller, null, "caller");
		ba.loadHtSubs(Caller.class);
		call.accept(ba);
		long end = System.currentTimeMillis() + 10000;
		while (caller.completes.isEmpty() && caller.errors.isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		for (end = System.currentTimeMillis() + 200; System.currentTimeMillis() < end; Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		return caller;
	}

	@Test
	public void example() throws Exception {
		final mariadbconnector db = connect();
		db.AddNonQueryToBatch("DROP TABLE IF EXISTS example_stock");
		db.AddNonQueryToBatch("CREATE TABLE example_stock (id BIGINT PRIMARY KEY, name VARCHAR(20), qty INT, price DECIMAL(8,2))");
		db.AddNonQueryToBatch("INSERT INTO example_stock VALUES (1, 'tornillo', 100, 0.25), (2, 'tuerca', 250, 0.10)");
		db.AddNonQueryToBatch("INSERT INTO example_stock VALUES (3, 'arandela', 80, 0.05)");
		call(true, ba -> db.ExecuteNonQueryBatch(ba, "db"));
		call(true, ba -> db.ExecNonQuery(ba, "db", "UPDATE example_stock SET qty = qty - 10 WHERE id = 1"));
		call(true, ba -> db.ExecQuery(ba, "db", "SELECT * FROM example_stock ORDER BY id"));
		call(true, ba -> db.ExecQuery2(ba, "db", "SELECT * FROM example_stock ORDER BY id"));
	}
}
