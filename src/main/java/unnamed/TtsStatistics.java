/*
 * Tracks text-to-speech compose counts and feature flags in static state loaded from stored
 * preferences; reportIfDue sends a report through the shared thread pool once the count reaches
 * the rate, and the result code of that report decides whether enabled is set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.navi.core.network.e;
import com.amap.api.navi.core.network.h;

public final class TtsStatistics {
    public static volatile boolean active = false;
    public static volatile int composeCount = 0;
    public static String accessKeyId = "";
    public static String accessKeySecret = "";
    public static boolean statisticsAble = false;
    /**
     * Number of composes per report, and the amount subtracted from composeCount after each report
     * result; defaults to 1.
     */
    public static int statisticsRate = 1;// 统计频率
    public static volatile boolean enabled = false;
    public static volatile boolean stopped = false;
    public static volatile boolean ready = false;
    public static volatile boolean paused = false;

    /**
     * The credentials come only from the stored settings (empty until then): they are taken when
     * tts_ali_able is set and both values are non-empty, so a half-saved pair is ignored.
     */
    public static void loadConfig(Context context) {
        composeCount = PreferenceStore.getInt2(context, "tts_compose_count", 0);
        statisticsRate = PreferenceStore.getInt2(context, "tts_statistics_rate", 1);
        statisticsAble = PreferenceStore.getBoolean2(context, "tts_statistics_able", false);
        if (PreferenceStore.getBoolean2(context, "tts_ali_able", false)) {
            String accessKeyId2 = PreferenceStore.getString2(context, "t_a_i");
            String accessKeySecret2 = PreferenceStore.getString2(context, "t_a_s");
            if (!TextUtils.isEmpty(accessKeyId2) && !TextUtils.isEmpty(accessKeySecret2)) {
                accessKeyId = accessKeyId2;
                accessKeySecret = accessKeySecret2;
            }
        }
    }

    /**
     * Returns its argument so a caller can set the flag and test it in one expression.
     */
    public static boolean setEnabled(boolean enable) {
        enabled = enable;
        return enable;
    }

    public static void reportCompose(Context context) {
        try {
            // The h task gets statisticsRate while enabled is false and 0 once it is true; it is
            // queued on the shared pool instead of running on the calling thread.
            ThreadPoolManager2.getInstance().addTask(new h(context, !enabled ? statisticsRate : 0, new e() {
                @Override
                public final void a(int code) {
                    boolean enable;
                    // Codes 10019, 10020, 10003 and 40000 turn enabled on; any other code turns it
                    // off.
                    if (!(code == 10019 || code == 10020 || code == 10003 || code == 40000)) {
                        enable = false;
                    } else {
                        enable = true;
                    }
                    try {
                        // The lock makes the subtract-and-clamp one step, since volatile alone
                        // does not make -= atomic; example: count 3 with rate 5 gives -2, clamped
                        // to 0, while count 7 with rate 5 leaves 2.
                        synchronized (TtsStatistics.class) {
                            TtsStatistics.composeCount -= TtsStatistics.statisticsRate;
                            if (TtsStatistics.composeCount < 0) {
                                TtsStatistics.composeCount = 0;
                            }
                        }
                        TtsStatistics.setEnabled(enable);
                    } catch (Throwable throwable) {
                        ErrorLogger.logException(throwable, "AliTTS", "onResult");
                    }
                }
            }));
        } catch (Throwable throwable) {
            ErrorLogger.logException(throwable, "AliTTS", "statisticsTTSCompose");
            throwable.printStackTrace();
        }
    }

    public static boolean reportIfDue(Context context) {
        // Example: with rate 3 and statisticsAble true, a count of 3 sends a report and a count of
        // 2 does not; the count drops only in the report callback, not here.
        if (composeCount >= statisticsRate && statisticsAble) {
            reportCompose(context);
        }
        // The result needs both flags and does not depend on whether a report was just sent;
        // enabled reflects the last result code received.
        if (statisticsAble && enabled) {
            return true;
        }
        return false;
    }
}
