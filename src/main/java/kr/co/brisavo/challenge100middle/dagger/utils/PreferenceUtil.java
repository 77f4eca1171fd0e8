package kr.co.brisavo.challenge100middle.dagger.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kr.co.brisavo.challenge100middle.database.vo.UserInfoVO;

/**
 * The app's stored settings. Objects and lists are kept as Gson JSON strings, so an object key can
 * also be read back as a string.
 */
public class PreferenceUtil {

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public PreferenceUtil(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** An empty string when nothing is stored. */
    public String getStringExtra(String key) {
        return preferences.getString(key, "");
    }

    public void putStringExtra(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBooleanExtra(String key) {
        return getBooleanExtra(key, false);
    }

    public boolean getBooleanExtra(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBooleanExtra(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putIntExtra(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /** Null when nothing is stored. */
    public <T> T getObjectExtra(String key, Class<T> cls) {
        return gson.fromJson(preferences.getString(key, null), cls);
    }

    public void putObjectExtra(String key, Object value) {
        putStringExtra(key, gson.toJson(value));
    }

    /** Null when nothing is stored. */
    public List<UserInfoVO> getUserInfoListExtra(String key) {
        return gson.fromJson(preferences.getString(key, null), new TypeToken<List<UserInfoVO>>() {}.getType());
    }

    public void putUserInfoListExtra(String key, List<UserInfoVO> value) {
        putStringExtra(key, gson.toJson(value));
    }
}
