/*
 * Buffers log actions in three priority queues, lower, middle and high, each drained by its own
 * background thread, and routes every call by tag 0, 1 or 2 to one of them. write, flush and
 * sendLogs each wrap the request in a LoganModel, add it to the matching queue and wake that
 * level's thread. A level whose thread was never started drops the request without notice.
 * getInstance creates one shared manager from the first config it is given, and the constructor
 * copies the config fields before init starts the threads that receive them.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.dianping.logan.LoganConfig;
import com.dianping.logan.LoganModel;
import com.dianping.logan.SendLogRunnable;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LogManager2 {
    // 三组缓存队列
    public ConcurrentLinkedQueue<LoganModel> lowerQueue = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<LoganModel> middleQueue = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<LoganModel> highQueue = new ConcurrentLinkedQueue<>();

    /**
     * Each queue belongs to the thread field of the same level. A thread field stays null unless
     * init started it, and every enqueue path checks it before adding, so entries never pile up
     * for an unstarted level.
     */
    public LowerLogThread lowerThread;
    public MiddleLogThread middleThread;
    public HighLogThread highThread;

    // 配置参数
    public String lowerCachePath;
    public String lowerPath;
    public String middleCachePath;
    public String middlePath;
    public String highCachePath;
    public String highPath;
    /**
     * These values are copied from the config and passed unchanged to each thread constructor in
     * init. This class itself uses only maxQueue, to cap the queue size in write.
     */
    public long day;
    public long minSDCard;
    public long maxFile;
    public long maxQueue;
    public String encryptKey;
    public String encryptIv;
    /**
     * volatile is needed for the double-checked locking in getInstance: a thread that sees a
     * non-null reference also sees the fully constructed manager.
     */
    public static volatile LogManager2 instance;
    /**
     * SimpleDateFormat is not thread-safe, so getDateTime parses under a lock on this object.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public LogManager2(LoganConfig config) {
        // An invalid config throws before any field is set or any thread is started.
        if (!config.isValid()) {
            throw new NullPointerException("config's param is invalid");
        }

        lowerCachePath = config.mLowerCachePath;
        lowerPath = config.mLowerPath;
        middleCachePath = config.mMiddleCachePath;
        middlePath = config.mMiddlePath;
        highCachePath = config.mHighCachePath;
        highPath = config.mHighPath;
        day = config.mDay;
        minSDCard = config.mMinSDCard;
        maxFile = config.mMaxFile;
        maxQueue = config.mMaxQueue;
        encryptKey = new String(config.mEncryptKey16);
        encryptIv = new String(config.mEncryptIv16);

        init();
    }

    public static LogManager2 getInstance(LoganConfig config) {
        // Only the first call constructs the manager; the config passed to any later call is
        // ignored.
        if (instance == null) {
            synchronized (LogManager2.class) {
                if (instance == null) {
                    instance = new LogManager2(config);
                }
            }
        }

        return instance;
    }

    /**
     * 格式必须为 yyyy-MM-dd，例如 2014-07-08
     *
     * @param date yyyy-MM-dd
     * @return ms
     */
    private long getDateTime(String date) {
        // ret stays 0 when parsing fails, and sendLogs skips such dates. A date before the epoch
        // gives a negative value and is skipped too.
        long ret = 0;
        try {
            Date d;
            synchronized (dateFormat) {
                d = dateFormat.parse(date);
            }
            ret = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    private void init() {
        // A level gets a thread only when both its cache path and its log path are non-empty.
        // Otherwise its field stays null and every request for that tag is dropped.
        if (lowerThread == null && !TextUtils.isEmpty(lowerCachePath) && !TextUtils.isEmpty(lowerPath)) {
            Log.e("线程：", "创建Lower");
            lowerThread = new LowerLogThread(0, lowerQueue, lowerCachePath, lowerPath, day, maxFile,minSDCard, encryptKey, encryptIv);
            lowerThread.setName("logan-thread-0");
            lowerThread.start();
        }

        if (middleThread == null && !TextUtils.isEmpty(middleCachePath) && !TextUtils.isEmpty(middlePath)) {
            Log.e("线程：", "创建Middle");
            middleThread = new MiddleLogThread(1, middleQueue, middleCachePath, middlePath, day, maxFile,minSDCard, encryptKey, encryptIv);
            middleThread.setName("logan-thread-1");
            middleThread.start();
        }

        if (highThread == null && !TextUtils.isEmpty(highCachePath) && !TextUtils.isEmpty(highPath)) {
            Log.e("线程：", "创建High");
            highThread = new HighLogThread(2, highQueue, highCachePath, highPath, day, maxFile,minSDCard, encryptKey, encryptIv);
            highThread.setName("logan-thread-2");
            highThread.start();
        }
    }

    /**
     * 刷新
     *
     * @param tag
     */
    public void flush(final int tag) {
        // These checks return early when the level has no log path. A tag other than 0, 1 or 2
        // passes them but matches no branch below, so nothing is queued.
        if (tag == 0) {
            if(TextUtils.isEmpty(lowerPath)){
                return;
            }
        } else if (tag == 1) {
            if(TextUtils.isEmpty(middlePath)){
                return;
            }
        } else if (tag == 2) {
            if(TextUtils.isEmpty(highPath)){
                return;
            }
        }
        LoganModel model = new LoganModel();
        model.a = LoganModel.Action.FLUSH;

        if (tag == 0 && lowerThread != null) {
            lowerQueue.add(model);
            if (lowerThread != null) {
                lowerThread.wakeUp();
            }
        } else if (tag == 1 && middleThread != null) {
            middleQueue.add(model);
            if (middleThread != null) {
                middleThread.wakeUp();
            }
        } else if (tag == 2 && highThread != null) {
            highQueue.add(model);
            if (highThread != null) {
                highThread.wakeUp();
            }
        }
    }

    /**
     * 返回对应级别的日志目录
     *
     * @return
     */
    public File getLogDir(int tag) {
        // Defaults to lowerPath, so a tag outside 0 to 2, or a level with an empty path, yields
        // the lower directory.
        String logPath = lowerPath;
        if (tag == 0 && !TextUtils.isEmpty(lowerPath)) {
            logPath = lowerPath;
        } else if (tag == 1 && !TextUtils.isEmpty(middlePath)) {
            logPath = middlePath;
        } else if (tag == 2 && !TextUtils.isEmpty(highPath)) {
            logPath = highPath;
        }

        return new File(logPath);
    }

    /**
     * 发送日志
     *
     * @param tag
     * @param dates
     * @param runnable
     */
    public void sendLogs(final int tag, final String[] dates, final SendLogRunnable runnable) {
        if (tag == 0) {
            if(TextUtils.isEmpty(lowerPath)||dates==null||dates.length==0){
                return;
            }
        } else if (tag == 1) {
            if(TextUtils.isEmpty(middlePath)||dates==null||dates.length==0){
                return;
            }
        } else if (tag == 2) {
            if(TextUtils.isEmpty(highPath)||dates==null||dates.length==0){
                return;
            }
        }
        // Each valid date becomes its own SEND request, and all of them share the same runnable:
        // two dates queue two requests.
        for (String date : dates) {

            if (TextUtils.isEmpty(date)) {
                continue;
            }

            long dateTime = getDateTime(date);

            if (dateTime <= 0) {
                continue;
            }

            LoganModel model = new LoganModel();
            SendAction sendData = new SendAction();
            model.a = LoganModel.Action.SEND;
            // The thread receives the parsed local-midnight time in milliseconds as text, not the
            // original yyyy-MM-dd string.
            sendData.date = String.valueOf(dateTime);
            sendData.sendLogRunnable = runnable;
            model.c = sendData;

            if (tag == 0 && lowerThread != null) {
                lowerQueue.add(model);
                if (lowerThread != null) {
                    lowerThread.wakeUp();
                }
            } else if (tag == 1 && middleThread != null) {
                middleQueue.add(model);
                if (middleThread != null) {
                    middleThread.wakeUp();
                }
            } else if (tag == 2 && highThread != null) {
                highQueue.add(model);
                if (highThread != null) {
                    highThread.wakeUp();
                }
            }
        }
    }

    /**
     * 写入日志，只有队列的大小小于最大值的时候才写入，以确保不会出现OOM
     *
     * @param tag   0、1、2 分别对应 Lower、Middle、High
     * @param log
     * @param local
     */
    public void write(int tag, String log, int local) {
        if (TextUtils.isEmpty(log)) {
            return;
        }

        LoganModel model = new LoganModel();
        model.a = LoganModel.Action.WRITE;
        WriteAction writeData = new WriteAction();
        // The thread name, id and main-looper check are captured here on the caller's thread,
        // because the worker that later handles the request would only see itself.
        Thread thread = Thread.currentThread();
        String threadName = thread.getName();
        long id = thread.getId();
        boolean isMain = Looper.getMainLooper() == Looper.myLooper();
        writeData.log = log;
        writeData.localTime = System.currentTimeMillis();
        writeData.flag = local;
        writeData.isMainThread = isMain;
        writeData.threadId = id;
        writeData.threadName = threadName;
        model.b = writeData;


        if (tag == 0) {
            // With maxQueue at 100 and 100 entries already pending, the new log is dropped rather
            // than queued. Flush and send requests are not subject to this cap.
            if (lowerQueue.size() < maxQueue && lowerThread != null) {
                lowerQueue.add(model);
                if (lowerThread != null) {
                    lowerThread.wakeUp();
                }
            }
        } else if (tag == 1) {
            if (middleQueue.size() < maxQueue && middleThread != null) {
                middleQueue.add(model);
                if (middleThread != null) {
                    middleThread.wakeUp();
                }
            }
        } else if (tag == 2) {
            if (highQueue.size() < maxQueue && highThread != null) {
                highQueue.add(model);
                if (highThread != null) {
                    highThread.wakeUp();
                }
            }
        }
    }
}
