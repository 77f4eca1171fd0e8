/*
 * Carries one unit's data, almost all as strings: order, member, token and device identifiers,
 * exam, level, subject and unit fields, counts, a video path and a list of QstWansInfoVO. Gson
 * maps two fields under custom JSON names through @SerializedName. For Parcelable transfer only
 * nine fields are written and read back, so every other field, including the counts and the
 * question list, is null on the receiving side. getSbjCd rewrites one subject code, and toString
 * dumps all fields as JSON by reflection.
 */
package kr.co.brisavo.apps.challenge.leveluplib.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class UnitInfoVO implements Parcelable {

    String orderNo;         // 주문관리번호
    String mbrNo;           // 회원번호
    String mbrTokenNo;      // 회원토큰번호
    String devcSno;         // 기기고유번호

    /**
     * All counts here (enoteCnt, sstCnt, problemCnt, rightCnt) are strings, so callers must parse
     * them and handle null or non-numeric values before any arithmetic.
     */
    String enoteCnt;
    String enoteExist;
    String examId;
    String lvlCd;
    String lvlNm;
    String markedExamId;

    String month;
    @SerializedName("problemCNT")   // the app writes these two counts as problemCNT and rightCNT
    String problemCnt;
    @SerializedName("rightCNT")
    String rightCnt;
    String sbjCd;
    String sbjNm;
    String scy;
    String sstCnt;
    String step;
    // 재시험 여부
    String stuRtestYn;
    String stuTestEid;
    String unitMngNo;
    String unitNm;
    String unitNo;
    String videoPath;

    String year;

    /**
     * Stored and returned by reference without copying, and not included in the parcel.
     */
    List<QstWansInfoVO> qstWansInfo;

    /**
     * Needed by CREATOR, which builds an empty object and then fills its fields directly.
     */
    public UnitInfoVO() {
        // Default constructor
    }

    public String getUnitMngNo() {
        return unitMngNo;
    }

    public void setUnitMngNo(String unitMngNo) {
        this.unitMngNo = unitMngNo;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getScy() {
        return scy;
    }

    public void setScy(String scy) {
        this.scy = scy;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Maps only the exact lowercase code "mma" to "MM"; null, empty, "MMA" and every other code
     * return unchanged. The field itself keeps "mma", so writeToParcel sends "mma" and the
     * receiving copy's getter again yields "MM".
     */
    public String getSbjCd() {
        if(!TextUtils.isEmpty(sbjCd) && "mma".equals(sbjCd)) {
            return "MM";
        }
        return sbjCd;
    }

    public void setSbjCd(String sbjCd) {
        this.sbjCd = sbjCd;
    }

    public String getSbjNm() { return sbjNm; }

    public void setSbjNm(String sbjNm) { this.sbjNm = sbjNm; }

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) { this.unitNo = unitNo; }

    public String getUnitNm() {
        return unitNm;
    }

    public void setUnitNm(String unitNm) {
        this.unitNm = unitNm;
    }

    public String getSstCnt() {
        return sstCnt;
    }

    public void setSstCnt(String sstCnt) {
        this.sstCnt = sstCnt;
    }

    public String getLvlCd() { return lvlCd; }

    public void setLvlCd(String lvlCd) {
        this.lvlCd = lvlCd;
    }

    public List<QstWansInfoVO> getQstWansInfo() {
        return qstWansInfo;
    }

    public void setQstWansInfo(List<QstWansInfoVO> qstWansInfo) {
        this.qstWansInfo = qstWansInfo;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getEnoteExist() {
        return enoteExist;
    }

    public void setEnoteExist(String enoteExist) {
        this.enoteExist = enoteExist;
    }

    public String getEnoteCnt() {
        return enoteCnt;
    }

    public void setEnoteCnt(String enoteCnt) {
        this.enoteCnt = enoteCnt;
    }

    public String getStuTestEid() {
        return stuTestEid;
    }

    public void setStuTestEid(String stuTestEid) {
        this.stuTestEid = stuTestEid;
    }

    public String getStuRtestYn() {
        return stuRtestYn;
    }

    public void setStuRtestYn(String stuRtestYn) {
        this.stuRtestYn = stuRtestYn;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getLvlNm() {
        return lvlNm;
    }

    public void setLvlNm(String lvlNm) {
        this.lvlNm = lvlNm;
    }

    public String getMarkedExamId() {
        return markedExamId;
    }

    public void setMarkedExamId(String markedExamId) {
        this.markedExamId = markedExamId;
    }

    public String getRightCnt() {return rightCnt;}

    public void setRightCnt(String rightCnt) {this.rightCnt = rightCnt;}

    public String getProblemCnt() {
        return problemCnt;
    }

    public void setProblemCnt(String problemCnt) {
        this.problemCnt = problemCnt;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getMbrNo() {
        return mbrNo;
    }

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }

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
     * Reads the nine strings in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field in one method without the other shifts every later value into the wrong
     * field.
     */
    public static final Creator<UnitInfoVO> CREATOR = new Creator<UnitInfoVO>() {
        @Override
        public UnitInfoVO createFromParcel(Parcel in) {
            // Assigns fields directly, bypassing the setters; every field not read here stays
            // null.
            UnitInfoVO obj = new UnitInfoVO();
            obj.mbrNo = in.readString();
            obj.examId = in.readString();
            obj.year = in.readString();
            obj.month = in.readString();
            obj.sbjCd = in.readString();
            obj.unitNo = in.readString();
            obj.lvlCd = in.readString();
            obj.devcSno = in.readString();
            obj.mbrTokenNo = in.readString();
            return obj;
        }

        @Override
        public UnitInfoVO[] newArray(int size) {
            return new UnitInfoVO[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is mbrNo, examId, year, month, sbjCd, unitNo, lvlCd, devcSno, mbrTokenNo,
        // and createFromParcel must read in the same order.
        dest.writeString(mbrNo);
        dest.writeString(examId);
        dest.writeString(year);
        dest.writeString(month);
        dest.writeString(sbjCd);
        dest.writeString(unitNo);
        dest.writeString(lvlCd);
        dest.writeString(devcSno);
        dest.writeString(mbrTokenNo);
    }

    @Override
    public String toString() {
        // Builds a JSON-style string by reflection over the non-static fields, so a field added
        // later appears automatically, and the raw sbjCd value, not the getSbjCd result, is
        // printed.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE);
    }
}
