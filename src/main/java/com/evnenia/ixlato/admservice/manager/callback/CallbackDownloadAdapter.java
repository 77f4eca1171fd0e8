/*
 * Receives download events over Binder as an IADMDownloadCallback stub and forwards each one to a
 * local CallbackDownload, dropping the call when none was supplied.
 */
package com.evnenia.ixlato.admservice.manager.callback;

import android.os.RemoteException;

import com.evnenia.ixlato.adm.service.IADMDownloadCallback;

public class CallbackDownloadAdapter extends IADMDownloadCallback.Stub {
    /**
     * May be null; every method checks it first and does nothing when it is absent.
     */
    CallbackDownload callbackDownload;

    public CallbackDownloadAdapter(CallbackDownload callbackDownload) {
        this.callbackDownload = callbackDownload;
    }

    @Override
    public void prepared(String path, long length) throws RemoteException {
        if(callbackDownload == null) return;
        callbackDownload.prepared(path, length);
    }

    @Override
    public void progress(int downloadType, long fileOffset, long size) throws RemoteException {
        if(callbackDownload == null) return;
        callbackDownload.progress(downloadType, fileOffset, size);
    }

    @Override
    public void complete(String path, boolean onlyWifi) throws RemoteException {
        if(callbackDownload == null) return;
        callbackDownload.complete(path, onlyWifi);
    }

    @Override
    public void installed(String packageName) throws RemoteException {
        // The value the remote side sends as packageName is passed on in the path parameter of
        // CallbackDownload.installed.
        if(callbackDownload == null) return;
        callbackDownload.installed(packageName);
    }

    @Override
    public void failed(boolean onlyWifi, String msg) throws RemoteException {
        if(callbackDownload == null) return;
        callbackDownload.failed(onlyWifi, msg);
    }

    @Override
    public void error(String path, String msg) throws RemoteException {
        if(callbackDownload == null) return;
        // The binder method receives path then msg, while CallbackDownload.error takes msg then
        // path, so the two are swapped here to keep each value in its named slot.
        callbackDownload.error(msg, path);
    }
}
