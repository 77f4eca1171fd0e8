/*
 * Receives update results over Binder as an IADMUpdateCallback stub and forwards them to a
 * CallbackUpdate, turning each JSON string from the remote side into a DownloadFileInfo with Gson.
 */
package com.evnenia.ixlato.admservice.manager.callback;

import android.os.RemoteException;

import com.google.gson.Gson;
import com.evnenia.ixlato.adm.service.IADMUpdateCallback;
import com.evnenia.ixlato.admservice.domain.DownloadFileInfo;

import java.util.ArrayList;
import java.util.List;

public class CallbackUpdateAdapter extends IADMUpdateCallback.Stub {

    CallbackUpdate callbackUpdate;

    public CallbackUpdateAdapter(CallbackUpdate updateCallback) {
        this.callbackUpdate = updateCallback;
    }

    @Override
    public void error(String path, String msg) throws RemoteException {
        if(callbackUpdate == null) return;
        // The first binder argument, named path, is handed to fail as the package name.
        callbackUpdate.fail(path, msg);
    }

    @Override
    public void update(List<String> list) throws RemoteException {
        if(callbackUpdate == null) return;
        List<DownloadFileInfo> items = new ArrayList<>();
        Gson gson = new Gson();
        // Items keep the order of list; a string Gson cannot parse throws JsonSyntaxException, and
        // success is then not called.
        for(String json : list) {
            DownloadFileInfo item = gson.fromJson(json, DownloadFileInfo.class);
            items.add(item);
        }
        callbackUpdate.success(items);
    }
}
