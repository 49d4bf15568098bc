// Stand-in for Logan (not served): the native log protocol done in plain Java, one JSON line per entry in plain files; only the members this app calls.
package com.dianping.logan;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class CLoganProtocol implements LoganProtocolHandler {
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;
    private static CLoganProtocol instance;

    private final Map<Integer, File> dirs = new HashMap<>();
    private final Map<Integer, File> openFiles = new HashMap<>();
    private OnLoganProtocolStatus statusListener;
    private boolean debug;

    public static boolean a() {
        return true;
    }

    public static synchronized CLoganProtocol b() {
        if (instance == null) {
            instance = new CLoganProtocol();
        }
        return instance;
    }

    @Override
    public void logan_debug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void logan_flush(int type) {
    }

    @Override
    public synchronized void logan_init(int fileFlags, String dirPath, String screenSize, int keepDays, String cachePrefix, String fileType) {
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            report("clogan_init", -1);
            return;
        }
        dirs.put(fileFlags, dir);
        File[] files = dir.listFiles();
        long oldest = System.currentTimeMillis() - keepDays * ONE_DAY;
        if (files != null && keepDays > 0) {
            for (File file : files) {
                if (file.lastModified() < oldest) {
                    file.delete();
                }
            }
        }
        report("clogan_init", 0);
    }

    @Override
    public synchronized void logan_open(int type, String fileName) {
        File dir = dirs.get(type);
        if (dir == null) {
            report("clogan_open", -1);
            return;
        }
        openFiles.put(type, new File(dir, fileName));
    }

    @Override
    public synchronized void logan_write(int flag, int level, String uploadInfo, long threadId, String log, long time, boolean isSend) {
        File file = openFiles.get(flag);
        if (file == null) {
            report("clogan_write", -1);
            return;
        }
        try (OutputStream out = new FileOutputStream(file, true)) {
            JSONObject line = new JSONObject()
                    .put("c", log).put("f", level).put("l", time)
                    .put("n", uploadInfo).put("i", threadId).put("m", isSend);
            out.write((line.toString() + "\n").getBytes(StandardCharsets.UTF_8));
            if (debug) {
                Log.d("logan", log);
            }
        } catch (IOException | JSONException e) {
            report("clogan_write", -1);
        }
    }

    @Override
    public void setOnLoganProtocolStatus(OnLoganProtocolStatus listener) {
        statusListener = listener;
    }

    File dir(int type) {
        return dirs.get(type);
    }

    private void report(String cmd, int code) {
        if (statusListener != null) {
            statusListener.loganProtocolStatus(cmd, code);
        }
    }
}
