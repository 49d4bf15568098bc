/*
 * Abstract downloader contract: fetch a URL into a path, report to a listener, cancel or release.
 */
package com.fenvedor.lib.update.base;

import com.fenvedor.lib.update.listener.OnDownloadListener;

public abstract class BaseHttpDownloadManager {
    public abstract void cancel();

    public abstract void release();

    public abstract void download(String url, String path,OnDownloadListener listener);
}
