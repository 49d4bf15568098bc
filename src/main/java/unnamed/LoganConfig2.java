/*
 * Holds logging settings in static fields shared across the process. config stores the
 * application, save path, log name and BleLogCallback together, while the URL is set on its own
 * through setLoganUrl. Getters return whatever was last stored, so reads before config give null
 * or empty strings.
 */
package unnamed;

import android.app.Application;

public class LoganConfig2 {
    public static String logName = "";
    public static Application application;
    public static String saveLogPath = "";
    public static String loganUrl;

    public static BleLogCallback logan;
    public static void config(Application application, String saveLogPath, String logName, BleLogCallback logan){
        LoganConfig2.saveLogPath = saveLogPath;
        LoganConfig2.application = application;
        LoganConfig2.logan = logan;
        LoganConfig2.logName = logName;
    }
    public static String getLoganUrl() {
        return loganUrl;
    }

    public static void setLoganUrl(String loganUrl) {
        LoganConfig2.loganUrl = loganUrl;
    }

    public static Application getApplication() {
        return application;
    }

    public static String getLogName() {
        return logName;
    }

    public static String getSaveLogPath() {
        return saveLogPath;
    }

    public static BleLogCallback getLogan() {
        return logan;
    }
}
