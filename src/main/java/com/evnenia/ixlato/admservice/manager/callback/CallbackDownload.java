/*
 * Declares the stages a download reports as plain Java calls: preparation with a total size,
 * progress, completion, installation, failure and error.
 */
package com.evnenia.ixlato.admservice.manager.callback;

public interface CallbackDownload {
    void prepared(String path, long totalSize);
    void progress(int downloadType, long fileOffset, long size);
    void complete(String path, boolean onlyWifi);
    void installed(String path);
    void failed(boolean onlyWifi, String msg);
    void error(String msg, String path);
}
