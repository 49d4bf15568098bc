/*
 * Static entry point for crash reports: report() forwards the throwable with reason code 1 to the
 * object in the static instance field and does nothing while that field is null. All hook methods
 * shown here have empty bodies.
 */
package unnamed;

public class CrashReporter {

    public static CrashReporter instance;
    public boolean enabled = true;
    public Thread.UncaughtExceptionHandler uncaughtHandler;

    public void onInit() {

    }

    public void onRecord(LogEntry r, String property, String body) {

    }

    public void onReport(Throwable throwable, int reason, String property, String body) {

    }

    public void onSetUpload(LogEntry r, boolean success) {

    }

    public static void report(Throwable throwable, String property, String body) {
        if (CrashReporter.instance != null) {
            CrashReporter.instance.onReport(throwable, 1, property, body);
        }
    }

}
