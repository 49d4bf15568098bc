package com.fenvedor.lib.update.manager;

import com.fenvedor.lib.update.base.BaseHttpDownloadManager;
import com.fenvedor.lib.update.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the apk over HttpURLConnection on its own thread.
 */
public class HttpDownloadManager extends BaseHttpDownloadManager {
    private volatile boolean cancelled;
    private Thread thread;

    @Override
    public void download(final String url, final String path, final OnDownloadListener listener) {
        cancelled = false;
        thread = new Thread(() -> {
            listener.start();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int max = connection.getContentLength();
                File apk = new File(path);
                apk.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int progress = 0;
                    int len;
                    while (!cancelled && (len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        progress += len;
                        listener.downloading(max, progress);
                    }
                }
                if (!cancelled) {
                    listener.done(apk);
                }
            } catch (Exception e) {
                listener.error(e);
            }
        }, "app-update");
        thread.start();
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void release() {
        cancel();
        thread = null;
    }
}
