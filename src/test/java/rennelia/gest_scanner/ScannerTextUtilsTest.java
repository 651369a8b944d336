/*
 * Checks ScannerTextUtils' static text, date and number helpers, calling each with a null BA.
 */
package rennelia.gest_scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static rennelia.gest_scanner.ScannerTextUtils.*;

import anywheresoftware.b4a.objects.collections.List;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class ScannerTextUtilsTest {
	@Test
	public void ticketAlignment() throws Exception {
		// The leading spaces match (32 − length) / 2 rounded down: 13 for TOTAL, 16 for an empty
		// string and 8 for 16 characters.
		assertEquals("             TOTAL", _centrar(null, "TOTAL"));
		assertEquals("                ", _centrar(null, ""));
		assertEquals("        " + "1234567890123456", _centrar(null, "1234567890123456"));
		// Commas become dots, and the result is trimmed and right-aligned: to 7 characters in
		// _padder, 6 in _padder2 and 4 in _padizquierda3.
		assertEquals("    1.5", _padder(null, "1,5"));
		assertEquals(" 12.25", _padder2(null, " 12,25 "));
		assertEquals("   7", _padizquierda3(null, " 7 "));
		assertEquals("ab  ", _rellenarder(null, "  ab ", 4));
		assertEquals("abc", _rellenarder(null, "abcdef", 3));
		assertEquals("05", _padazero(null, "5"));
		assertEquals("15", _padazero(null, "15"));
	}

	@Test
	public void text() throws Exception {
		assertEquals("ab", _izquierda(null, "abc", 2));
		assertEquals("abc", _izquierda(null, "abc", 5));
		assertEquals("abc", _derecha(null, "abc", 5));
		// _mid counts from 1, so start 2 with length 2 of abcd gives bc.
		assertEquals("bc", _mid(null, "abcd", 2, 2));
		// The third argument is replaced by the second.
		assertEquals("1.5", _replace(null, "1,5", ".", ","));
		assertEquals("a ", _ltrim(null, "  a "));
		assertEquals(" a", _rtrim(null, " a  "));
		assertEquals("Juan Perez", _capitalizar(null, "juan perez"));
		assertTrue(_esblanco(null, " \t"));
		assertFalse(_esblanco(null, " a"));
		List list = new List();
		list.addAll(Arrays.asList("a", "b", "c"));
		assertEquals(1, _buscar_c(null, list, "b"));
		// A missing item yields 3, the list's size.
		assertEquals(3, _buscar_c(null, list, "x"));
	}

	@Test
	public void datesAndNumbers() throws Exception {
		// Day and month gain a leading zero, and a two-digit year gains 20.
		assertEquals("05/03/2024", _formatofecha(null, "5", "3", "24"));
		assertEquals("2024", _convertirfechacorta(null, "24"));
		assertEquals("1999", _convertirfechacorta(null, "1999"));
		assertEquals(12.5, _valnumerico(null, "12.5kg"), 0);
		// Text with no leading number gives 0.
		assertEquals(0, _valnumerico(null, "kg"), 0);
	}

	@Test
	public void sumarvalorMapsEachCharacterOnceAndKeepsEveryDigit() throws Exception {
		// Each result has 14 digits, padded with leading zeros.
		assertEquals("00000000000008", _sumarvalor(null, "A1"));
		assertEquals("00000576958107", _sumarvalor(null, "ABCDEFGHIJ"));
	}

	@Test
	public void existearchivo() throws Exception {
		File file = File.createTempFile("scanner", ".txt");
		assertTrue(_existearchivo(null, file.getAbsolutePath()));
		assertTrue(file.delete());
		assertFalse(_existearchivo(null, file.getAbsolutePath()));
	}
}
