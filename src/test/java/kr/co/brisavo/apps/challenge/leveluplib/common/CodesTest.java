/*
 * Checks Codes lookups: two different subject codes give one label, another code gives its own
 * label, and semester codes 6 and 7 map to 1 and 2.
 */
package kr.co.brisavo.apps.challenge.leveluplib.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CodesTest {

	@Test
	public void subjectLabelsAndSemesters() {
		assertEquals("수학", Codes.getSubject("mat"));
		assertEquals("수학", Codes.getSubject("MM"));
		assertEquals("과학", Codes.getSubject("sci"));
		assertEquals("1", Codes.getSemester("6"));
		assertEquals("2", Codes.getSemester("7"));
	}
}
