/*
 * Carries the parameters for starting an activity: a target package, an auth token and three flags
 * for update checking, installing and installing after start. An instance can be built directly,
 * parsed from JSON with Gson, or passed between components as a Parcelable.
 */
package com.evnenia.ixlato.admservice.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import lombok.Data;

@Data
public class StartActivityInfo implements Parcelable {
    private boolean updateCheck = false;
    private boolean install = false;
    private String packageName;
    private String authToken;

    private boolean installAfterStart;


    public StartActivityInfo() {
    }

    public StartActivityInfo(String packageName, String authToken, boolean updateCheck, boolean install, boolean installAfterStart) {
        this.packageName = packageName;
        this.authToken = authToken;
        this.updateCheck = updateCheck;
        this.install = install;
        this.installAfterStart = installAfterStart;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them (byte, byte, string, string,
     * byte); reordering either side shifts every later value, and any byte other than 1 reads as
     * false.
     */
    private StartActivityInfo(Parcel in) {
        updateCheck = in.readByte() == 1;
        install = in.readByte() == 1;
        packageName = in.readString();
        authToken = in.readString();
        installAfterStart = in.readByte() == 1;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (updateCheck ? 1 : 0));
        dest.writeByte((byte) (install ? 1 : 0));
        dest.writeString(packageName);
        dest.writeString(authToken);
        dest.writeByte((byte) (installAfterStart ? 1 : 0));
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this static field to rebuild instances from a Parcel; it delegates to the
     * private Parcel constructor.
     */
    public static final Creator<StartActivityInfo> CREATOR = new Creator<StartActivityInfo>() {
        @Override
        public StartActivityInfo createFromParcel(Parcel in) {
            return new StartActivityInfo(in);
        }

        @Override
        public StartActivityInfo[] newArray(int size) {
            return new StartActivityInfo[size];
        }
    };

    public static StartActivityInfo fromJson(String text) {
        Gson gson = new Gson();
        return gson.fromJson(text, StartActivityInfo.class);
    }
}
