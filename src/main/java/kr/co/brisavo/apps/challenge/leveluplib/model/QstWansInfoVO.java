/*
 * Holds one question entry: an int qstNo and nine strings (cansCont, the cans file number and URL,
 * the answer sheet (solv) and marking (mimg) file numbers and URLs, the question-file URL and
 * chkQstNo), each with a plain getter and setter. The only constructor copies another instance, so
 * a new object can be made only from an existing one.
 */
package kr.co.brisavo.apps.challenge.leveluplib.model;

public class QstWansInfoVO {

    /**
     * Fields are package-private, so classes in this package can read and write them without the
     * accessors.
     */
    int qstNo;
    String cansCont;
    String cansFileNo;
    String cansUrl;
    // 답지 파일
    String solvFileNo;
    String solvUrl;
    // 마킹 파일
    String mimgFileNo;
    String mimgUrl;
    // 문제 파일
    String qstUrl;
    /**
     * Unlike qstNo, chkQstNo is a string, so comparing the two needs a conversion.
     */
    String chkQstNo;

    /**
     * Copies all ten fields through the setters; vo must be non-null or the first getter call
     * throws NullPointerException. Every field is an int or an immutable String, so later setter
     * calls on either object do not affect the other.
     */
    public QstWansInfoVO(QstWansInfoVO vo) {
        setQstNo(vo.getQstNo());
        setCansCont(vo.getCansCont());
        setCansFileNo(vo.getCansFileNo());
        setSolvFileNo(vo.getSolvFileNo());
        setMimgFileNo(vo.getMimgFileNo());
        setChkQstNo(vo.getChkQstNo());
        setCansUrl(vo.getCansUrl());
        setSolvUrl(vo.getSolvUrl());
        setMimgUrl(vo.getMimgUrl());
        setQstUrl(vo.getQstUrl());
    }

    public int getQstNo() {
        return qstNo;
    }

    public String getCansCont() {
        return cansCont;
    }

    public String getCansFileNo() {
        return cansFileNo;
    }

    public String getSolvFileNo() {
        return solvFileNo;
    }

    public String getMimgFileNo() {
        return mimgFileNo;
    }

    public String getChkQstNo() {
        return chkQstNo;
    }

    public void setQstNo(int qstNo) {
        this.qstNo = qstNo;
    }

    public void setCansCont(String cansCont) {
        this.cansCont = cansCont;
    }

    public void setCansFileNo(String cansFileNo) {
        this.cansFileNo = cansFileNo;
    }

    public void setSolvFileNo(String solvFileNo) {
        this.solvFileNo = solvFileNo;
    }

    public void setMimgFileNo(String mimgFileNo) {
        this.mimgFileNo = mimgFileNo;
    }

    public void setChkQstNo(String chkQstNo) {
        this.chkQstNo = chkQstNo;
    }

    public String getCansUrl() {
        return cansUrl;
    }

    public void setCansUrl(String cansUrl) {
        this.cansUrl = cansUrl;
    }

    public String getSolvUrl() {
        return solvUrl;
    }

    public void setSolvUrl(String solvUrl) {
        this.solvUrl = solvUrl;
    }

    public String getMimgUrl() {
        return mimgUrl;
    }

    public void setMimgUrl(String mimgUrl) {
        this.mimgUrl = mimgUrl;
    }

    public String getQstUrl() {
        return qstUrl;
    }

    public void setQstUrl(String qstUrl) {
        this.qstUrl = qstUrl;
    }
}
