/*
 * Checks mariadbconnector against a live MariaDB server. Each test rebuilds the items table with a
 * batch, then drives the connector through MariaDBExample.call, which waits on the main looper and
 * collects the rows, complete values and errors that the connector raises. ExecQuery yields text
 * values and ExecQuery2 typed ones; a failure gives one error and no complete.
 */
package db.b4amariadb;

import static db.b4amariadb.MariaDBExample.call;
import static db.b4amariadb.MariaDBExample.connect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.collections.Map;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs against the MariaDB server that .ci/run starts; see MariaDBExample for the settings. */
@RunWith(RobolectricTestRunner.class)
public class MariaDBConnectorTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own connector, set up from
	 * the environment settings.
	 */
	final mariadbconnector db = connect();

	@Before
	public void createItems() throws Exception {
		db.AddNonQueryToBatch("DROP TABLE IF EXISTS items");
		db.AddNonQueryToBatch("CREATE TABLE items (id BIGINT PRIMARY KEY, qty INT, price DECIMAL(8,2), weight DOUBLE,"
				+ " active TINYINT(1), name VARCHAR(20), added DATE)");
		db.AddNonQueryToBatch("INSERT INTO items VALUES (1, 5, 2.50, 0.75, 1, 'tornillo', '2024-03-05'),"
				+ " (2, 0, 10.00, 1.5, 0, 'tuerca', '2024-03-06')");
		// The three statements complete with 2, matching the two inserted rows, since the drop and
		// create change none; the one-element list also shows that a single complete arrived.
		assertEquals(Arrays.asList((Object) 2), call(false, ba -> db.ExecuteNonQueryBatch(ba, "db")).completes);
	}

	@Test
	public void execQueryRaisesEachRowAsTextThenComplete() throws Exception {
		// A connector that was never initialised reports false.
		assertFalse(new mariadbconnector().IsInitalized());
		assertTrue(db.IsInitalized());
		MariaDBExample.Caller caller = call(false, ba -> db.ExecQuery(ba, "db", "SELECT id, price, name FROM items ORDER BY id"));
		assertEquals(Arrays.asList((Object) true), caller.completes);
		assertEquals(2, caller.rows.size());
		Map first = caller.rows.get(0);
		assertEquals("1", first.Get("id"));
		assertEquals("2.50", first.Get("price"));
		assertEquals("tornillo", first.Get("name"));
		assertEquals("tuerca", caller.rows.get(1).Get("name"));
	}

	@Test
	public void execQuery2TypesEachValueByItsColumn() throws Exception {
		MariaDBExample.Caller caller = call(false, ba -> db.ExecQuery2(ba, "db", "SELECT * FROM items WHERE id = 1"));
		assertEquals(Arrays.asList((Object) true), caller.completes);
		Map row = caller.rows.get(0);
		// Each expected value boxes to the class that must come back: 1L needs a Long for BIGINT,
		// 5 an Integer for INT and 0.75 a Double. BigDecimal equality also compares scale, so only
		// 2.50 matches.
		assertEquals(1L, row.Get("id"));
		assertEquals(5, row.Get("qty"));
		assertEquals(new BigDecimal("2.50"), row.Get("price"));
		assertEquals(0.75, row.Get("weight"));
		// TINYINT(1) reads as a Boolean, and DATE as its ISO text.
		assertEquals(true, row.Get("active"));
		assertEquals("tornillo", row.Get("name"));
		assertEquals("2024-03-05", row.Get("added"));
	}

	@Test
	public void execNonQueryCompletesWithTheUpdateCount() throws Exception {
		// One UPDATE with no WHERE touches both rows and completes with 2; row 1's qty, 5 before,
		// then reads back as the text "6".
		assertEquals(Arrays.asList((Object) 2), call(false, ba -> db.ExecNonQuery(ba, "db", "UPDATE items SET qty = qty + 1")).completes);
		assertEquals("6", call(false, ba -> db.ExecQuery(ba, "db", "SELECT qty FROM items WHERE id = 1")).rows.get(0).Get("qty"));
	}

	@Test
	public void batchRunsInOneTransactionAndTheNextStartsEmpty() throws Exception {
		db.AddNonQueryToBatch("INSERT INTO items (id, name) VALUES (3, 'arandela')");
		db.AddNonQueryToBatch("DELETE FROM items WHERE id = 2");
		assertEquals(Arrays.asList((Object) 2), call(false, ba -> db.ExecuteNonQueryBatch(ba, "db")).completes);
		// The batch completes with 1 + 1 = 2 for its insert and delete. A second run with nothing
		// added completes with 0, so the batch list is emptied after it runs.
		assertEquals(Arrays.asList((Object) 0), call(false, ba -> db.ExecuteNonQueryBatch(ba, "db")).completes);
		MariaDBExample.Caller names = call(false, ba -> db.ExecQuery(ba, "db", "SELECT name FROM items ORDER BY id"));
		assertEquals("arandela", names.rows.get(1).Get("name"));
		assertEquals(2, names.rows.size());
	}

	@Test
	public void failuresRaiseOneErrorAndNoCompleteAndAFailingBatchIsRolledBack() throws Exception {
		db.AddNonQueryToBatch("UPDATE items SET qty = 9 WHERE id = 1");
		db.AddNonQueryToBatch("INSERT INTO no_such_table VALUES (1)");
		// All four calls run to their end, in order, while the list is built and before any
		// assertion; the batch pairs a valid UPDATE with a failing INSERT.
		for (MariaDBExample.Caller caller : Arrays.asList(
				call(false, ba -> db.ExecQuery(ba, "db", "SELECT * FROM no_such_table")),
				call(false, ba -> db.ExecQuery2(ba, "db", "SELECT * FROM no_such_table")),
				call(false, ba -> db.ExecNonQuery(ba, "db", "UPDATE no_such_table SET a = 1")),
				call(false, ba -> db.ExecuteNonQueryBatch(ba, "db")))) {
			assertEquals(1, caller.errors.size());
			assertTrue(caller.errors.get(0).contains("no_such_table"));
			assertTrue(caller.rows.isEmpty());
			assertTrue(caller.completes.isEmpty());
		}
		// the batch's row lock is gone and its update is not kept
		assertEquals(Arrays.asList((Object) 1), call(false, ba -> db.ExecNonQuery(ba, "db", "UPDATE items SET qty = qty + 1 WHERE id = 1")).completes);
		// Row 1 had qty 5, so "6" shows that the batch's qty = 9 was undone; had it been kept,
		// this would read "10".
		assertEquals("6", call(false, ba -> db.ExecQuery(ba, "db", "SELECT qty FROM items WHERE id = 1")).rows.get(0).Get("qty"));
	}

	@Test
	public void everyCallClosesItsConnection() throws Exception {
		call(false, ba -> db.ExecQuery2(ba, "db", "SELECT * FROM items"));
		call(false, ba -> db.ExecQuery(ba, "db", "SELECT * FROM no_such_table"));
		call(false, ba -> db.ExecQuery2(ba, "db", "SELECT * FROM no_such_table"));
		call(false, ba -> db.ExecNonQuery(ba, "db", "UPDATE no_such_table SET a = 1"));
		// the server lists this user's connections alone, the one that counts them among them
		String open = null;
		// Polls every 50 ms for up to 5000 ms and stops as soon as the count is "1"; ExecQuery
		// gives COUNT(*) as text.
		for (long end = System.currentTimeMillis() + 5000; !"1".equals(open) && System.currentTimeMillis() < end; Thread.sleep(50)) {
			open = (String) call(false, ba -> db.ExecQuery(ba, "db", "SELECT COUNT(*) AS n FROM information_schema.PROCESSLIST")).rows.get(0).Get("n");
		}
		assertEquals("1", open);
	}
}
