/*
 * Drives Widevine classic playback rights through DrmManagerClient from a single shared instance.
 * getInstance also sets the server URL, and setVodPath must come before any request, since
 * getDrmInfoRequest reads the device key, user id and content id from those fields.
 * loadDrmInfoRequest records the provisioning status that isProvisionedDevice tests. acquireRights
 * and checkRightsStatus work on an asset URI, removeRights works on the VOD path, and release
 * drops the instance.
 */
package com.ixlato.kwplayer.drm;

import android.content.Context;
import android.drm.DrmInfo;
import android.drm.DrmInfoRequest;
import android.drm.DrmManagerClient;
import android.drm.DrmStore;

import com.ixlato.kwplayer.util.KwLog;

/**
 * Widevine classic rights for one VOD through Android's DRM framework: DrmManagerClient passes the
 * requests to the device's Widevine plug-in, which asks the DRM server for the licence.
 */
public class WidevindeManager {
    private static final String TAG = "WidevindeManager";

    public static final String WIDEVINE_MIME_TYPE = "video/wvm";

    // WVDrmInfoRequestStatusKey values of the plug-in's registration info
    private static final long DEVICE_IS_PROVISIONED = 0;
    private static final long DEVICE_IS_PROVISIONED_SD_ONLY = 2;

    /**
     * The shared instance; release sets it back to null, so the next getInstance builds a new
     * client.
     */
    private static WidevindeManager instance;

    private final DrmManagerClient mDrmManager;
    private String mDrmServerUrl, mDeviceKey, mUserId, mContentId, mVodPath;
    /**
     * Starts at -1, meaning no status has been read yet, and isProvisionedDevice reports false
     * until loadDrmInfoRequest sets a value.
     */
    private long mDeviceStatus = -1;

    private WidevindeManager(Context context) {
        mDrmManager = new DrmManagerClient(context);
    }

    /**
     * Keeps the application context, not the caller's, for the client it creates. Every call
     * overwrites the server URL, so later requests use the URL from the most recent call.
     */
    public static synchronized WidevindeManager getInstance(Context context, String drmServerUrl) {
        if (instance == null) {
            instance = new WidevindeManager(context.getApplicationContext());
        }
        instance.mDrmServerUrl = drmServerUrl;
        return instance;
    }

    /**
     * These values go into every request that getDrmInfoRequest builds, so this must be called
     * before loadDrmInfoRequest or acquireRights.
     */
    public void setVodPath(String deviceKey, String userId, String contentId, String vodPath) {
        mDeviceKey = deviceKey;
        mUserId = userId;
        mContentId = contentId;
        mVodPath = vodPath;
    }

    /**
     * Asks the plug-in for its registration info on this asset, which tells whether the device is
     * provisioned for Widevine.
     */
    public void loadDrmInfoRequest(String assetUri) {
        DrmInfo info = mDrmManager.acquireDrmInfo(getDrmInfoRequest(DrmInfoRequest.TYPE_REGISTRATION_INFO, assetUri));
        Object status = info != null ? info.get("WVDrmInfoRequestStatusKey") : null;
        // Reads the status as a long. When the plug-in returns no info or no status key, the value
        // becomes -1, which counts as not provisioned.
        mDeviceStatus = status != null ? Long.parseLong(status.toString()) : -1;
        KwLog.d(TAG, "WVDrmInfoRequestStatusKey => " + mDeviceStatus);
    }

    public boolean isProvisionedDevice() {
        // Only the two listed status values count as provisioned; -1 and every other code give
        // false.
        return mDeviceStatus == DEVICE_IS_PROVISIONED || mDeviceStatus == DEVICE_IS_PROVISIONED_SD_ONLY;
    }

    public boolean acquireRights(String assetUri) {
        int result = mDrmManager.acquireRights(getDrmInfoRequest(DrmInfoRequest.TYPE_RIGHTS_ACQUISITION_INFO, assetUri));
        KwLog.d(TAG, "acquireRights => " + result);
        // Succeeds only when the framework reports ERROR_NONE; any other code gives false.
        return result == DrmManagerClient.ERROR_NONE;
    }

    public boolean checkRightsStatus(String assetUri) {
        return mDrmManager.checkRightsStatus(assetUri) == DrmStore.RightsStatus.RIGHTS_VALID;
    }

    public void removeRights() {
        // Works on the path given to setVodPath, not on an asset URI.
        mDrmManager.removeRights(mVodPath);
    }

    public void release() {
        mDrmManager.release();
        // The released client cannot serve further calls, so clearing instance makes getInstance
        // create a fresh one.
        instance = null;
    }

    private DrmInfoRequest getDrmInfoRequest(int type, String assetUri) {
        DrmInfoRequest request = new DrmInfoRequest(type, WIDEVINE_MIME_TYPE);
        request.put("WVDRMServerKey", mDrmServerUrl);
        request.put("WVAssetURIKey", assetUri);
        request.put("WVDeviceIDKey", mDeviceKey);
        // Packs both ids into one string. For example, userId "u1" and contentId "c9" give
        // "userId=u1&contentId=c9".
        request.put("WVCAUserDataKey", "userId=" + mUserId + "&contentId=" + mContentId);
        return request;
    }
}
