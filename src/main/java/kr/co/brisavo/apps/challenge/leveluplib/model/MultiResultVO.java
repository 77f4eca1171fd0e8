package kr.co.brisavo.apps.challenge.leveluplib.model;

/**
 * Results of a test over several subjects, one ResultVO per subject row.
 */
public class MultiResultVO {

	public static class ResultVO {
		String subject;
		String correct;
		String total;

		public ResultVO(String subject, String correct, String total) {
			this.subject = subject;
			this.correct = correct;
			this.total = total;
		}

		public String getSubject() {
			return subject;
		}

		public String getCorrect() {
			return correct;
		}

		public String getTotal() {
			return total;
		}
	}
}
