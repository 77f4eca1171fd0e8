/*
 * Read-only holder of one graded item: order number, answer, input, result, and right and problem
 * counts.
 */
package kr.co.brisavo.challenge100middle.database.vo;

public class LevelUpMarkInfoVO {
    String orderNo;
    String answer;
    /**
     * Counts are kept as strings, so working out something like 3 right of 5 means parsing both
     * first.
     */
    String rightCnt;
    String problemCnt;
    String markedResult;
    String sInput;

    public String getRightCnt() {
        return rightCnt;
    }

    public String getProblemCnt() {
        return problemCnt;
    }

    public String getsInput() {
        return sInput;
    }

    public String getAnswer() {
        return answer;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMarkedResult() {
        return markedResult;
    }
}
