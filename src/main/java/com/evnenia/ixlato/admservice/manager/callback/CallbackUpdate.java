/*
 * Reports either a failure message for a package or a list of DownloadFileInfo entries.
 */
package com.evnenia.ixlato.admservice.manager.callback;

import com.evnenia.ixlato.admservice.domain.DownloadFileInfo;

import java.util.List;

public interface CallbackUpdate {
    void fail(String packageName, String msg);
    void success(List<DownloadFileInfo> list);
}
