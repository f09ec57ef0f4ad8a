/*
 * Checks StringUtil's key and marker parsing, the version-code increment, the comma-list parser
 * and the output of its main method.
 */
package com.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class StringUtilTest {

	@Test
	public void getStrReadsBetweenTheMarkersAfterTheKey() {
		assertEquals("2", StringUtil.getStr("a=1;b=2;", "b", "=", ";"));
		// The two-argument form keeps the text between the markers as it is, including the leading
		// space.
		assertEquals(" 100,200,", StringUtil.getStr("mai[] = { 100,200,};", "mai"));
	}

	@Test
	public void replaceSwapsTheValueOrCutsTheRest() {
		assertEquals("a=1;b=X;", StringUtil.replace("a=1;b=2;", "b", "=", ";", "X"));
		// The four-argument form replaces everything after the marker, so ";x" is dropped.
		assertEquals("k=9", StringUtil.replace("k=1;x", "k", "=", "9"));
	}

	@Test
	public void upVersioncodeAddsOne() {
		assertEquals("name=1;code=8;", StringUtil.upVersioncode("name=1;code=7;", "code", "=", ";"));
	}

	@Test
	public void getIntKeepsOnlyItemsFollowedByAComma() {
		// The 3 has no comma after it, so it is left out; the space before 2 is still parsed.
		assertArrayEquals(new int[] {1, 2}, StringUtil.getInt("1, 2,3"));
		assertArrayEquals(new int[] {1, 2, 3}, StringUtil.getInt(" 1,2,3,"));
	}

	@Test
	public void mainPrintsTheListedNumbers() {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			StringUtil.main(new String[0]);
		} finally {
			// Restored in finally so a throwing main cannot leave standard output captured for
			// later tests.
			System.setOut(old);
		}
		// Carriage returns are removed so the check passes with either line separator.
		assertEquals("100\n200\n300\n150\n", buf.toString().replace("\r", ""));
	}
}
