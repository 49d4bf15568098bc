// Stand-in for Logan (not served): plain-Java log files, one a day per level, sent by the app's sender or uploaded over HTTP; only the members this app calls.
package com.dianping.logan;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Logan {
    private static final MediaType BINARY = MediaType.get("binary/octet-stream");
    private static LoganConfig config;
    private static ExecutorService sender;
    private static OkHttpClient client;

    public static synchronized void init(LoganConfig loganConfig) {
        config = loganConfig;
        sender = Executors.newSingleThreadExecutor();
        client = new OkHttpClient();
        CLoganProtocol protocol = CLoganProtocol.b();
        for (int level = 0; level < 3; level++) {
            if (config.path(level) != null && !config.path(level).isEmpty()) {
                protocol.logan_init(level, config.path(level), "", (int) config.mDay, config.cachePath(level), "");
            }
        }
    }

    public static synchronized void w(int level, String log, int type) {
        File dir = dir(level);
        if (dir == null || dir.getUsableSpace() < config.mMinSDCard) {
            return;
        }
        String name = String.valueOf(dayStart(System.currentTimeMillis()));
        if (new File(dir, name).length() >= config.mMaxFile) {
            return;
        }
        CLoganProtocol protocol = CLoganProtocol.b();
        protocol.logan_open(level, name);
        Thread thread = Thread.currentThread();
        protocol.logan_write(level, type, thread.getName(), thread.getId(), log, System.currentTimeMillis(),
                Looper.getMainLooper() == Looper.myLooper());
    }

    public static void s(final int level, final String[] dates, final SendLogRunnable runnable) {
        checkInit();
        if (dates == null) {
            return;
        }
        sender.execute(() -> {
            for (String date : dates) {
                File file = fileToSend(level, date);
                if (file != null) {
                    runnable.setSendLogFile(file);
                    runnable.run();
                }
            }
        });
    }

    public static void s(final int level, final String url, final String date, final String appId, final String unionId,
                         final String deviceId, final String buildVersion, final String appVersion,
                         final SendLogCallback callback) {
        checkInit();
        sender.execute(() -> {
            File file = fileToSend(level, date);
            if (file == null) {
                callback.onLogSendCompleted(level, -1, null);
                return;
            }
            Request request = new Request.Builder().url(target(url))
                    .header("fileDate", date.substring(0, 10))
                    .header("appId", nonNull(appId))
                    .header("unionId", nonNull(unionId))
                    .header("deviceId", nonNull(deviceId))
                    .header("buildVersion", nonNull(buildVersion))
                    .header("appVersion", nonNull(appVersion))
                    .header("platform", "1")
                    .post(RequestBody.create(BINARY, file))
                    .build();
            int httpCode = -1;
            byte[] body = null;
            try (Response response = client.newCall(request).execute()) {
                httpCode = response.code();
                body = response.body().bytes();
            } catch (IOException ignored) {
            } finally {
                if (file.getName().endsWith(".copy")) {
                    file.delete();
                }
            }
            callback.onLogSendCompleted(level, httpCode, body);
        });
    }

    /**
     * The upload host: the app's server setting (system property hzd.server, the local server
     * stand-in) when it is set, else the URL's own.
     */
    private static HttpUrl target(String url) {
        HttpUrl u = HttpUrl.get(url);
        String server = System.getProperty("hzd.server");
        if (server == null) {
            return u;
        }
        HttpUrl s = HttpUrl.get(server);
        return u.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
    }

    public static Map<String, Long> getAllFilesInfo(int level) {
        File dir = dir(level);
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return null;
        }
        Map<String, Long> info = new HashMap<>();
        for (File file : files) {
            try {
                info.put(format().format(new Date(Long.parseLong(file.getName()))), file.length());
            } catch (NumberFormatException ignored) {
            }
        }
        return info;
    }

    private static File dir(int level) {
        checkInit();
        return CLoganProtocol.b().dir(level);
    }

    private static void checkInit() {
        if (config == null) {
            throw new IllegalStateException("Logan.init has not been called");
        }
    }

    private static File fileToSend(int level, String date) {
        File dir = dir(level);
        if (dir == null || date == null || date.length() < 10) {
            return null;
        }
        long day;
        try {
            day = format().parse(date.substring(0, 10)).getTime();
        } catch (ParseException e) {
            return null;
        }
        File file = new File(dir, String.valueOf(day));
        if (!file.exists()) {
            return null;
        }
        if (day != dayStart(System.currentTimeMillis())) {
            return file;
        }
        File copy = new File(dir, file.getName() + ".copy");
        synchronized (Logan.class) {
            try {
                Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                return null;
            }
        }
        return copy;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static long dayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
