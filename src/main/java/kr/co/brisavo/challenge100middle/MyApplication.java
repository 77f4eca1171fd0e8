/*
 * Sets up the process at start: installs MultiDex, starts Crashlytics, stores itself in instance,
 * and has the Dagger component fill its PreferenceUtil and activity injector. The instance methods
 * keep a list of UserInfoVO records under the "USER_INFO" key. They find the current user by
 * comparing each record's email with the member id of the MbrInfoVO stored under "MBR_INFO_NEW".
 * The static accessors read that member record through instance, so they work only after onCreate
 * has assigned and injected it.
 */
package kr.co.brisavo.challenge100middle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.dagger.component.DaggerApplicationComponent;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.database.vo.EduEssentialVO;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UserInfoVO;

/**
 * Implements HasActivityInjector so that dagger.android can ask the application for
 * activityInjector() when it injects each activity.
 */
public class MyApplication extends Application implements HasActivityInjector {
    // When true, Crashlytics reporting and event sending are disabled
    public static boolean isDebug = (BuildConfig.DEBUG || false);

    /**
     * Assigned in onCreate and null before then; every static helper below dereferences it.
     */
    public static MyApplication instance;
    /**
     * These are kept only in memory. They start empty and are lost when the process ends.
     */
    public static String unitMngNo = "";
    public static String kictAuthToken = "";
    public static String kictDeviceSN = "";
    public static EduEssentialVO eduEssentialVO = new EduEssentialVO();

    /**
     * Both fields are set by MyApplication_MembersInjector during the inject call in onCreate.
     * Until then preferenceUtil is null, and the user-info methods would throw.
     */
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;
    @Inject
    PreferenceUtil preferenceUtil;

    @Override
    protected void attachBaseContext(Context base) {
        // Runs after super.attachBaseContext and before onCreate, so classes in secondary dex
        // files can be loaded by everything that onCreate touches.
        super.attachBaseContext(base);
        // MultiDex support
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Crashlytics, disabled while isDebug is set
        Fabric.with(this, new Crashlytics.Builder().core(new CrashlyticsCore.Builder().disabled(isDebug).build()).build());

        // instance is assigned first. Then create(this) seeds this object into the component, and
        // inject fills the @Inject fields; the static helpers need both steps done.
        instance = this;
        DaggerApplicationComponent
                .builder()
                .create(this)
                .inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        // Dispatches by activity class to the injector factories bound in the ApplicationModule_
        // modules.
        return this.activityDispatchingAndroidInjector;
    }

    public void sendEvent(String eventName, String value) {
        if (!isDebug) {
            char eventIndex;
            // Matches the name first by its String.hashCode and then confirms it with equals,
            // because distinct strings can share a hash. Any unmatched name gets the fallback
            // index 65535.
            switch (eventName.hashCode()) {
                case -1758548809:
                    if (eventName.equals("tip_image")) {
                        eventIndex = 3;
                        break;
                    }
                    eventIndex = 65535;
                    break;
                case -1746659369:
                    if (eventName.equals("tip_video")) {
                        eventIndex = 4;
                        break;
                    }
                    eventIndex = 65535;
                    break;
                case -1446422187:
                    if (eventName.equals("ERROR_NO_LEVELUP_INFO")) {
                        eventIndex = 1;
                        break;
                    }
                    eventIndex = 65535;
                    break;
                case -79966673:
                    if (eventName.equals("exam_wans")) {
                        eventIndex = 2;
                        break;
                    }
                    eventIndex = 65535;
                    break;
                case 705203604:
                    if (eventName.equals("ERROR_NO_CONT_INFO")) {
                        eventIndex = 0;
                        break;
                    }
                    eventIndex = 65535;
                    break;
                case 777595932:
                    if (eventName.equals("ERROR_RUNTIME_CHANGE_USER")) {
                        eventIndex = 6;
                        break;
                    }
                    eventIndex = 65535;
                    break;
                case 1937066356:
                    if (eventName.equals("exam_etc")) {
                        eventIndex = 5;
                        break;
                    }
                    eventIndex = 65535;
                    break;
                default:
                    eventIndex = 65535;
                    break;
            }
            switch (eventIndex) {
                case 0:
                    return;
                case 1:
                    return;
                case 2:
                    return;
                case 3:
                    return;
                case 4:
                    return;
                case 5:
                    return;
                case 6:
                    return;
                default:
                    return;
            }
        }
    }

    public UserInfoVO getUserInfo() {
        // Returns the first record whose email equals the current member id, re-reading the member
        // on each pass. It returns null for a missing or empty list, no stored member, or no
        // match. For example, [a@x, b@x] with member id b@x yields the second entry.
        List<UserInfoVO> userInfoList = this.preferenceUtil.getUserInfoListExtra("USER_INFO");
        int i = 0;
        if (!(userInfoList == null || userInfoList.size() <= 0)) {
            while (i < userInfoList.size()) {
                MbrInfoVO objectExtra = this.preferenceUtil.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
                if (!(objectExtra == null || !objectExtra.getMbrId().equals(userInfoList.get(i).getEmail()))) {
                    return userInfoList.get(i);
                }
                i++;
            }
        }
        return null;
    }
    /**
     * Appends and saves only when no stored email matches the currently stored member id; the
     * argument's own fields are not compared. A missing or empty list becomes a new list holding
     * just the argument.
     */
    public void addUserInfo(UserInfoVO userInfoVO) {
        List<UserInfoVO> list = this.preferenceUtil.getUserInfoListExtra("USER_INFO");
        boolean isNewUser = true;
        if (list == null || list.size() <= 0) {
            list = new ArrayList<>();
        } else {
            for (int i = 0; i < list.size(); i++) {
                MbrInfoVO objectExtra = this.preferenceUtil.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
                if (objectExtra != null && objectExtra.getMbrId().equals(list.get(i).getEmail())) {
                    isNewUser = false;
                }
            }
        }
        if (isNewUser) {
            list.add(userInfoVO);
            this.preferenceUtil.putUserInfoListExtra("USER_INFO", list);
        }
    }

    /**
     * Drops records matching the current member id, then appends newValue and saves, so the
     * replacement lands at the end. For example, [a, b, c] with member b gives [a, c, newValue].
     */
    public void putUserInfo(UserInfoVO newValue) {
        List<UserInfoVO> userInfoList = this.preferenceUtil.getUserInfoListExtra("USER_INFO");
        if (userInfoList == null || userInfoList.size() <= 0) {
            userInfoList = new ArrayList<>();
        } else {
            for (int i = 0; i < userInfoList.size(); i++) {
                MbrInfoVO objectExtra = this.preferenceUtil.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
                if (objectExtra != null && objectExtra.getMbrId().equals(userInfoList.get(i).getEmail())) {
                    userInfoList.remove(i);
                }
            }
        }
        userInfoList.add(newValue);
        this.preferenceUtil.putUserInfoListExtra("USER_INFO", userInfoList);
    }

    /**
     * Removes only the first match and stops. The list is written back even when nothing was
     * removed, and a missing list is saved as empty.
     */
    public void deleteCurrentUserInfo() {
        List<UserInfoVO> userInfoList = this.preferenceUtil.getUserInfoListExtra("USER_INFO");
        if (userInfoList == null || userInfoList.size() <= 0) {
            userInfoList = new ArrayList<>();
        } else {
            for (int i = 0; i < userInfoList.size(); i++) {
                MbrInfoVO objectExtra = this.preferenceUtil.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
                if (objectExtra != null && objectExtra.getMbrId().equals(userInfoList.get(i).getEmail())) {
                    userInfoList.remove(i);
                    break;
                }
            }
        }
        this.preferenceUtil.putUserInfoListExtra("USER_INFO", userInfoList);
    }

    /**
     * TextUtils.isEmpty treats a missing and an empty string alike and returns null before
     * parsing. Otherwise a new Gson parses the JSON on each call.
     */
    public static MbrInfoVO getMbrInfo() {
        if (TextUtils.isEmpty(instance.preferenceUtil.getStringExtra("MBR_INFO_NEW"))) {
            return null;
        }
        return new Gson().fromJson(instance.preferenceUtil.getStringExtra("MBR_INFO_NEW"), MbrInfoVO.class);
    }

    public static boolean isTestLearner() {
        MbrInfoVO mbrInfo = getMbrInfo();
        // Putting the literal first keeps a null division code from throwing.
        return mbrInfo != null && "99".equals(mbrInfo.getMbrDivCd());
    }

    /**
     * Returns an empty string rather than null when no member is stored, unlike getUnitedId and
     * getUnitedNo.
     */
    public String getMbrId() {
        MbrInfoVO mbrInfoVO = this.preferenceUtil.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
        return mbrInfoVO != null ? mbrInfoVO.getMbrId() : "";
    }

    /**
     * Reads the same key into the same type as getMbrInfo.
     */
    public static MbrInfoVO getUnitedInfo() {
        if (TextUtils.isEmpty(instance.preferenceUtil.getStringExtra("MBR_INFO_NEW"))) {
            return null;
        }
        return new Gson().fromJson(instance.preferenceUtil.getStringExtra("MBR_INFO_NEW"), MbrInfoVO.class);
    }

    /**
     * Returns null when no member record is stored, otherwise its userId; getUnitedNo does the
     * same for userNo.
     */
    public static String getUnitedId() {
        MbrInfoVO unitedInfo = getUnitedInfo();
        return unitedInfo != null ? unitedInfo.getUserId() : null;
    }

    public static String getUnitedNo() {
        MbrInfoVO unitedInfo = getUnitedInfo();
        return unitedInfo != null ? unitedInfo.getUserNo() : null;
    }
}
