/*
 * Logging contract with message and message-plus-throwable methods; static i forwards its
 * arguments to KLog.i unchanged.
 */
package unnamed;

public interface Logger {
    static void i(int logLevel, int type, String tag, Object... objects) {
        com.fenvedor.hzd.utils.logUtil.KLog.i(logLevel, type, tag, objects);
    }

    void log(String message);

    void log(String message, Throwable throwable);

}
