package kr.co.brisavo.challenge100middle.utils;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kr.co.brisavo.challenge100middle.BuildConfig;
import kr.co.brisavo.challenge100middle.data.DataConstants;

/**
 * Builds the membership web pages' addresses for one activity: each page is told which service,
 * app version and (for the profile) which user it serves.
 */
public class AppUtil {

    private final Activity activity;

    public AppUtil(Activity activity) {
        this.activity = activity;
    }

    public String getPlatformUrl(String url) {
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("serviceNo", DataConstants.PreferenceTag.SERVICE_NO)
                .appendQueryParameter("appPackage", activity.getPackageName())
                .appendQueryParameter("appVersion", BuildConfig.VERSION_NAME)
                .build().toString();
    }

    /** cryptoNo is the user number from getCryptoUserNo. */
    public String getPlatformUrl(String url, String cryptoNo) {
        return Uri.parse(getPlatformUrl(url)).buildUpon()
                .appendQueryParameter("userNo", cryptoNo)
                .build().toString();
    }

    /** Sign-up also carries the key that registers the new member for this service. */
    public String getJoinUrl(String url) {
        return Uri.parse(getPlatformUrl(url)).buildUpon()
                .appendQueryParameter("unitedKey", DataConstants.UNITED_KEY)
                .build().toString();
    }

    /**
     * The united user number encrypted with AES under the SHA-256 of key, Base64 (URL-safe).
     * Empty when no member is stored.
     */
    public String getCryptoUserNo(String key, String unitedNo) {
        if (unitedNo == null) {
            return "";
        }
        try {
            byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            byte[] encrypted = cipher.doFinal(unitedNo.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends the terms-agreement flag's key: it changes with each app version, so a new version asks
     * for agreement again.
     */
    public static String getAgreementKey() {
        return "_" + BuildConfig.VERSION_CODE;
    }
}
