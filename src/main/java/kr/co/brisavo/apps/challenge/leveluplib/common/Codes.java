package kr.co.brisavo.apps.challenge.leveluplib.common;

/**
 * Labels for the codes the level-up pages use.
 */
public class Codes {

	/**
	 * "mat" (and "MM", which UnitInfoVO reports for "mma") is maths and "sci" is science; any
	 * other code is shown as it is.
	 */
	public static String getSubject(String sbjCd) {
		if("mat".equals(sbjCd) || "MM".equals(sbjCd)) {
			return "수학";
		} else if("sci".equals(sbjCd)) {
			return "과학";
		}
		return sbjCd;
	}

	/**
	 * Semester "1" for months 1 to 6 and "2" for the later months, as the app's wrong-answer
	 * list splits them. A non-numeric month throws NumberFormatException.
	 */
	public static String getSemester(String month) {
		return Integer.parseInt(month) <= 6 ? "1" : "2";
	}
}
