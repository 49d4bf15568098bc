// Stand-in for the recorder library (not served, a device): no microphone here, so a recording is an empty file in the record dir, reported when it stops.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.MP3;
    private String recordDir;
    private RecordResultListener listener;
    private File recording;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        if (recordDir == null) {
            recordDir = application.getCacheDir().getAbsolutePath();
        }
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (recording != null) {
            return;
        }
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(new Date());
        File file = new File(recordDir, name + format.getExtension());
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
            recording = file;
        } catch (IOException e) {
            recording = null;
        }
    }

    public void stop() {
        final File file = recording;
        if (file == null) {
            return;
        }
        recording = null;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onResult(file);
            }
        });
    }
}
