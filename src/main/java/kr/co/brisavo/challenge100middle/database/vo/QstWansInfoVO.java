/*
 * Holds one question's number, answer content, three file numbers with matching URLs, a check
 * number, and right and question counts. The only declared constructor copies another instance, so
 * a new object starts from an existing one; after that, the getters and setters read or replace
 * single fields.
 */
package kr.co.brisavo.challenge100middle.database.vo;

/*
 *qnsr -> qstWansrInfo 질문내용
 */

public class QstWansInfoVO{
    /**
     * Primitive int, so it defaults to 0 rather than null when unset.
     */
    int qstNo;
    String cansCont;
    String cansFileNo;
    String solvFileNo;
    String mimgFileNo;
    String chkQstNo;

    /**
     * Each URL is stored separately from its file number: setting cansFileNo does not update
     * cansUrl, and setting cansUrl does not update cansFileNo.
     */
    String cansUrl;
    String solvUrl;
    String mimgUrl;
    String qstUrl;

    /**
     * Counts are strings and need parsing before any arithmetic.
     */
    String rightCnt;
    String qstCnt;

    /**
     * Copies nine fields through their setters; qstUrl, rightCnt and qstCnt are not copied and
     * stay null, and a null vo throws NullPointerException. Strings are immutable, so the copy's
     * fields change only through its own setters.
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

    public String getRightCnt() {
        return rightCnt;
    }

    public void setRightCnt(String rightCnt) {
        this.rightCnt = rightCnt;
    }

    public String getQstCnt() {
        return qstCnt;
    }

    public void setQstCnt(String qstCnt) {
        this.qstCnt = qstCnt;
    }

}
