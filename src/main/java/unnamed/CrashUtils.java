/*
 * Collects crash records in a shared list, matches exception stack text against a set of frame
 * prefixes, keeps string settings in one private preferences file and schedules background
 * crash-log work. containsCrashStack screens out traces that pass through an uncaughtException
 * frame before asking matchesStackTrace about each line. The list is locked with the main Looper
 * object as the monitor. processCrashes throttles itself through lastProcessTime and runs its
 * steps in order on a pooled executor.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class CrashUtils {

  public static final String PATH_SEPARATOR_DIR = "/a/";

  public static final String KEY_B = "b";
  public static final String KEY_C = "c";
  public static final String KEY_D = "d";
  public static final String KEY_E = "e";
  public static final String KEY_F = "f";

  public static Vector<CrashRecord> crashList = new Vector<>();

  public static long lastProcessTime = 0;

  /**
   * Returns true when some trimmed line of exceptionStack is a frame naming one of the prefixes;
   * for example, prefix pkg.Util matches the line at pkg.Util.run(Util.java:5). Null input or any
   * thrown error gives false.
   */
  public static boolean containsCrashStack(String[] stackTrace, String exceptionStack) {
    if (stackTrace != null && exceptionStack != null) {
      try {
        String[] lines = exceptionStack.split("\n");
        int length = lines.length;

        // a trace that passes through an uncaughtException frame is never matched
        String line;
        for (int i = 0; i < length; ++i) {
          String s = line = lines[i];
          s = s.trim();
          boolean jni = !TextUtils.isEmpty(s) && s.startsWith("at ") && s.contains("uncaughtException");
          if (jni) {
            return false;
          }
        }

        for (String aLine : lines) {
          line = aLine;
          if (matchesStackTrace(stackTrace, line.trim())) {
            return true;
          }
        }
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }
    return false;
  }

  /**
   * Checks the single line against every prefix: it must start with at, contain the prefix
   * followed by a dot, end with a closing parenthesis and not mention uncaughtException.
   */
  public static boolean matchesStackTrace(String[] stackTrace, String line) {
    if (stackTrace != null && line != null) {
      try {
        for (String s : stackTrace) {
          line = line.trim();
          boolean c = line.startsWith("at ");
          if (c) {
            c = line.contains(s + ".");
            if (c) {
              c = line.endsWith(")");
              if (c) {
                c = !line.contains("uncaughtException");
                if (c) {
                  return true;
                }
              }
            }
          }
        }
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }
    return false;
  }

  public static String getFilePath(Context context, String fileName) {
    return context.getFilesDir().getAbsolutePath() + PATH_SEPARATOR_DIR + fileName;
  }

  public static String getPreference(Context c, String key) {
    String config = "AMSKLG_CFG";
    // An absent key reads as an empty string, never null.
    return c.getSharedPreferences(config, Context.MODE_PRIVATE).getString(key, "");
  }

  @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  public static void putPreference(Context c, String key, String value) {
    String config = "AMSKLG_CFG";
    SharedPreferences.Editor editor = c.getSharedPreferences(config, Context.MODE_PRIVATE).edit();
    editor.putString(key, value);
    // apply updates the in-memory value at once but writes to disk asynchronously, so a new value
    // may not be persisted yet.
    editor.apply();
  }

  public static void removePreference(Context context, String key) {
    String p = "AMSKLG_CFG";
    SharedPreferences.Editor editor = context.getSharedPreferences(p, Context.MODE_PRIVATE).edit();
    editor.remove(key);
    editor.apply();
  }

  public static List<CrashRecord> getCrashList() {
    try {
      synchronized (Looper.getMainLooper()) {
        // Hands back the live shared Vector rather than a copy, so callers see and can change the
        // same list.
        return crashList;
      }
    } catch (Throwable t) {
      t.printStackTrace();
      return crashList;
    }
  }

  public static void addCrash(CrashRecord record) {
    try {
      synchronized (Looper.getMainLooper()) {
        // Null records and records equal to one already stored are dropped.
        if (record == null || crashList.contains(record)) {
          return;
        }
        crashList.add(record);
      }
    } catch (Throwable ignored) {
    }
  }

  public static void processCrashes(final Context context) {
    try {
      long now = System.currentTimeMillis();
      // runs at most once a minute
      if (now - lastProcessTime < 60000L) {
        return;
      }
      // The time is recorded before the executor is checked, so even when no executor is
      // available, the next call within a minute still returns early.
      lastProcessTime = System.currentTimeMillis();
      ExecutorService s = ThreadPoolHelper.getExecutor();
      if (s != null && !s.isShutdown()) {
        s.submit(new Runnable() {
          @Override
          public void run() {
            try {
              // The steps run one after another; an exception in any step skips the ones after it
              // and is passed to reportError.
              CrashLogCleaner.processLogs(context);
              CrashLogCleaner.processPendingLogs(context);
              CrashLogCleaner.processSavedLogs(context);
              SessionCleaner.clean(context);
              CrashUploader.upload(context);
            } catch (RejectedExecutionException ignored) {
            } catch (Throwable t) {
              ThreadPoolHelper.reportError(t, "Lg", "proL");
            }
          }
        });
      }
    } catch (Throwable t) {
      ThreadPoolHelper.reportError(t, "Lg", "proL");
    }
  }
}
