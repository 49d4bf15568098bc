package com.fenvedor.lib.update.listener;

import java.io.File;

/**
 * Progress of an apk download; called on the downloading thread.
 */
public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void error(Exception e);
}
