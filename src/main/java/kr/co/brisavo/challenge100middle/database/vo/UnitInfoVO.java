/*
 * Carries one unit's study and test data between screens and layers. Identifiers, subject and
 * level codes, counts and mark states are all held as strings, next to nested lists of mark,
 * answer and level-up records. Fields are package-private and are set only through plain setters
 * or direct access, with no checks, so any of them may be null. As a Parcelable it can be written
 * into a Parcel, but writeToParcel and CREATOR move only year, month, sbjCd, unitNo, lvlCd and
 * mbrTokenNo, so every other field is null after a round trip.
 */
package kr.co.brisavo.challenge100middle.database.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UnitInfoVO implements Parcelable {
    String unitMngNo;           //단원관리번호
    String year;        //연도
    String scy;         //회차
    String month;       //월
    String sbjCd;       //과목코드
    String sbjNm;       //과목명
    String unitNo;      //단원번호
    String unitNm;      //단원명
    String sstCnt;      //배점
    String lvlCd;       //레벨코드
    String enoteCnt;    //노트개수
    String lvlNm;       //레벨이름
    String markedExamId; //채점시험확인아이디
    /**
     * Counts such as rightCNT and problemCNT are strings, so a caller computing a ratio must parse
     * them first and handle null or non-numeric text.
     */
    String rightCNT;    //맞춘문제
    String problemCNT;  //푼문제
    /**
     * Like qstWansInfo and list, this nested list is never written to the parcel, so it is lost
     * when the object is passed that way.
     */
    List<UnitMarkInfoVO> unitMarkInfo; //문제풀기정보
    /**
     * ssMarkStsCd and chMarkStsCd have getters but no setters, and nothing in this class assigns
     * them, so they stay null unless same-package code sets the fields directly.
     */
    String ssMarkStsCd; //레벨업테스트 채점 상태
    String chMarkStsCd; //단원테스트 채점 상태
    String orderNo;     //주문번호

    public String getSsMarkStsCd() {
        return ssMarkStsCd;
    }


    public String getChMarkStsCd() {
        return chMarkStsCd;
    }


    public String getUnitMngNo() {
        return unitMngNo;
    }

    public String getYear() {
        return year;
    }

    public String getScy() {
        return scy;
    }

    public String getMonth() {
        return month;
    }

    public String getSbjCd() {
        return sbjCd;
    }

    public String getSbjNm() {
        return sbjNm;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public String getUnitNm() {
        return unitNm;
    }

    public String getSstCnt() {
        return sstCnt;
    }

    public String getLvlCd() {
        return lvlCd;
    }

    public String getEnoteCnt() {
        return enoteCnt;
    }

    public String getLvlNm() { return lvlNm; }

    public String getMarkedExamId() { return markedExamId; }

    public String getRightCNT() { return rightCNT; }

    public String getProblemCNT() {  return problemCNT;  }

    public String getVideoPath() {    return videoPath;  }

    public List<UnitMarkInfoVO> getUnitMarkInfo() {  return unitMarkInfo;   }

    public List<QstWansInfoVO> getQstWansInfo() {    return qstWansInfo;   }

    /**
     * getExamid and setExamid read and write the examId field despite the different
     * capitalisation.
     */
    public String getExamid() {    return examId;  }

    public String getEnoteExist() {    return enoteExist;   }

    public String getStuTestEid() {
        return stuTestEid;
    }

    public String getStuRtestYn() {
        return stuRtestYn;
    }

    public String getStep() {     return step;   }

    public String getMbrNo() {     return mbrNo;   }

    public List<LevelUpMarkInfoVO> getList() {      return list;     }


    List<QstWansInfoVO> qstWansInfo;
    String  videoPath;
    List<LevelUpMarkInfoVO>  list;
    String examId;
    String enoteExist;
    String stuTestEid;
    String stuRtestYn;
    String step;
    String mbrNo;
    /**
     * companyId has a setter but no getter here; of companyId, mbrTokenNo and devcSno, only
     * mbrTokenNo is carried through the parcel.
     */
    String companyId;
    String mbrTokenNo;
    String devcSno;

    public void setLvlCd(String lvlCd) {
        this.lvlCd = lvlCd;
    }

    public void setUnitMngNo(String unitMngNo) {
        this.unitMngNo = unitMngNo;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setScy(String scy) {
        this.scy = scy;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setSbjCd(String sbjCd) {
        this.sbjCd = sbjCd;
    }

    public void setSbjNm(String sbjNm) {
        this.sbjNm = sbjNm;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public void setUnitNm(String unitNm) {
        this.unitNm = unitNm;
    }

    public void setSstCnt(String sstCnt) {
        this.sstCnt = sstCnt;
    }

    public void setUnitMarkInfo(List<UnitMarkInfoVO> unitMarkInfo) {
        this.unitMarkInfo = unitMarkInfo;
    }

    public void setQstWansInfo(List<QstWansInfoVO> qstWansInfo) {
        this.qstWansInfo = qstWansInfo;
    }

    public void setExamid(String examId) {
        this.examId = examId;
    }

    public void setEnoteExist(String enoteExist) {
        this.enoteExist = enoteExist;
    }

    public void setEnoteCnt(String enoteCnt) {
        this.enoteCnt = enoteCnt;
    }

    public void setStuTestEid(String stuTestEid) {
        this.stuTestEid = stuTestEid;
    }

    public void setStuRtestYn(String stuRtestYn) {
        this.stuRtestYn = stuRtestYn;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setLvlNm(String lvlNm) {
        this.lvlNm = lvlNm;
    }

    public void setMarkedExamId(String markedExamId) {        this.markedExamId = markedExamId;    }

    public void setRightCNT(String rightCNT) {
        this.rightCNT = rightCNT;
    }

    public void setProblemCNT(String problemCNT) {        this.problemCNT = problemCNT;    }

    public void setVideoPath(String videoPath) {        this.videoPath = videoPath;    }

    public void setList(List<LevelUpMarkInfoVO> list) {        this.list = list;    }

    public void setMbrNo(String mbrNo) {        this.mbrNo = mbrNo;    }

    public void setCompanyId(String companyId) {        this.companyId = companyId;    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMbrTokenNo() {
        return mbrTokenNo;
    }

    public void setMbrTokenNo(String mbrTokenNo) {
        this.mbrTokenNo = mbrTokenNo;
    }

    public String getDevcSno() {
        return devcSno;
    }

    public void setDevcSno(String devcSno) {
        this.devcSno = devcSno;
    }

    /**
     * Rebuilds an instance by reading strings in exactly the order writeToParcel wrote them;
     * reordering one side without the other would, for example, put the month value into year.
     */
    public static final Parcelable.Creator<UnitInfoVO> CREATOR
            = new Parcelable.Creator<UnitInfoVO>() {
        public UnitInfoVO createFromParcel(Parcel in) {
            // Starts from the no-arg constructor, so every field not read below, including all
            // three lists, is null in the result.
            UnitInfoVO unitInfoVO = new UnitInfoVO();
            unitInfoVO.year = in.readString();
            unitInfoVO.month = in.readString();
            unitInfoVO.sbjCd = in.readString();
            unitInfoVO.unitNo = in.readString();
            unitInfoVO.lvlCd = in.readString();
            unitInfoVO.mbrTokenNo = in.readString();
            return unitInfoVO;
        }

        // Returns an array of the requested size filled with nulls, as Parcel expects when it
        // unpacks typed arrays.
        public UnitInfoVO[] newArray(int size) {
            return new UnitInfoVO[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors; only strings are written.
        return 0;
    }

    /**
     * Writes six strings in a fixed order; writeString accepts null and readString gives it back
     * as null, so unset fields stay null on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(year);
        dest.writeString(month);
        dest.writeString(sbjCd);
        dest.writeString(unitNo);
        dest.writeString(lvlCd);
        dest.writeString(mbrTokenNo);
    }
}
