/*
 * Holds a member's profile fields, a nested member list and a local login flag, and can pass
 * through an Android Parcel. Only mbrNo crosses a Parcel: writeToParcel writes it, and
 * createFromParcel reads it into a fresh instance from the no-arg constructor. The rebuilt object
 * therefore has mbrId "", loginStatus false and every other field null.
 */
package kr.co.brisavo.challenge100middle.database.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MbrInfoVO implements Parcelable {
    String mbrNo;
    String mbrId;
    String userId;
    String mbrNm;
    String mbrOdr;
    String scy;
    String mbrStsCd;
    String regDttm;
    String userNo;
    String mbrDivCd;
    String gruYn;
    String prevYearYn;

    /**
     * Nested members of the same type, read through getMbrInfoList; there is no setter.
     */
    ArrayList<MbrInfoVO> mbrInfoList;

    public String getUserNo() {
        return userNo;
    }


    public String getUserId() {
        return userId;
    }

    public String getMbrNo() {
        return mbrNo;
    }

    public String getMbrId() {
        return mbrId;
    }

    public String getMbrNm() {
        return mbrNm;
    }

    public String getMbrOdr() {
        return mbrOdr;
    }

    public String getScy() {
        return scy;
    }

    public String getMbrStsCd() {
        return mbrStsCd;
    }

    public String getRegDttm() {
        return regDttm;
    }

    /**
     * Sets mbrId to an empty string, so getMbrId is non-null on instances made this way, including
     * parcel-rebuilt ones.
     */
    public MbrInfoVO() {
        this.mbrId = "";
    }

    /**
     * Copies the one id into both mbrId and userId.
     */
    public MbrInfoVO(String mbrId) {
        this.mbrId = mbrId;
        this.userId = mbrId;
    }

    public String getMbrDivCd() {
        return mbrDivCd;
    }

    public String getPrevYearYn() {
        return prevYearYn;
    }

    public String getGruYn() {
        return gruYn;
    }

    public void setMbrDivCd(String mbrDivCd) {
        this.mbrDivCd = mbrDivCd;
    }

    public static final Parcelable.Creator<MbrInfoVO> CREATOR = new Creator<MbrInfoVO>() {

        @Override
        public MbrInfoVO[] newArray(int size) {
            return new MbrInfoVO[size];
        }

        @Override
        public MbrInfoVO createFromParcel(Parcel source) {
            // Read order must match the write order in writeToParcel; both handle only mbrNo, so
            // adding a field means adding it to both in the same position.
            MbrInfoVO mbrInfoVO = new MbrInfoVO();
            mbrInfoVO.mbrNo = source.readString();
            return mbrInfoVO;
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mbrNo);
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }


    public ArrayList<MbrInfoVO> getMbrInfoList() {
        return mbrInfoList;
    }

    /**
     * Defaults to false; it is not parcelled or set by the constructors, only by setLoginStatus.
     */
    boolean loginStatus = false;


    public boolean getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }
}
