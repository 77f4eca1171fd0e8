/*
 * Stand-in for the device's DRM framework service with its Widevine classic plug-in, which
 * Robolectric lacks: there DrmManagerClient's native calls do nothing. It is a Robolectric shadow of
 * DrmManagerClient's native side, registered in src/test/resources/robolectric.properties, so
 * DrmManagerClient's own code runs on top of it. The device counts as provisioned. It keeps a
 * rights store: a rights request that names a DRM server, the asset and a device ID gets a licence
 * for that asset; no licence server is contacted.
 */
package widevine;

import android.drm.DrmInfo;
import android.drm.DrmInfoRequest;
import android.drm.DrmInfoStatus;
import android.drm.DrmManagerClient;
import android.drm.DrmStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

@Implements(DrmManagerClient.class)
public class WidevineDrmPlugin {
    private static final String MIME_TYPE = "video/wvm";
    private static final AtomicInteger sessions = new AtomicInteger();
    private static final Set<String> rights = ConcurrentHashMap.newKeySet();

    @Implementation
    protected int _initialize() {
        return sessions.incrementAndGet();
    }

    @Implementation
    protected DrmInfo _acquireDrmInfo(int uniqueId, DrmInfoRequest request) {
        if (!MIME_TYPE.equals(request.getMimeType())) {
            return null;
        }
        if (request.getInfoType() == DrmInfoRequest.TYPE_REGISTRATION_INFO) {
            DrmInfo info = new DrmInfo(DrmInfoRequest.TYPE_REGISTRATION_INFO, new byte[]{0}, MIME_TYPE);
            info.put("WVDrmInfoRequestStatusKey", "0");
            return info;
        }
        Object asset = request.get("WVAssetURIKey");
        if (request.getInfoType() != DrmInfoRequest.TYPE_RIGHTS_ACQUISITION_INFO || asset == null
                || request.get("WVDRMServerKey") == null || request.get("WVDeviceIDKey") == null) {
            return null;
        }
        rights.add(asset.toString());
        return new DrmInfo(DrmInfoRequest.TYPE_RIGHTS_ACQUISITION_INFO, asset.toString().getBytes(), MIME_TYPE);
    }

    @Implementation
    protected DrmInfoStatus _processDrmInfo(int uniqueId, DrmInfo info) {
        return new DrmInfoStatus(DrmInfoStatus.STATUS_OK, info.getInfoType(), null, MIME_TYPE);
    }

    @Implementation
    protected int _checkRightsStatus(int uniqueId, String path, int action) {
        return rights.contains(path) ? DrmStore.RightsStatus.RIGHTS_VALID : DrmStore.RightsStatus.RIGHTS_NOT_ACQUIRED;
    }

    @Implementation
    protected int _removeRights(int uniqueId, String path) {
        rights.remove(path);
        return DrmManagerClient.ERROR_NONE;
    }
}
