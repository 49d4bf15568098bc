// Stand-in for Logan (not served): result of an upload of one day's log file; only the members this app calls.
package com.dianping.logan;

public interface SendLogCallback {
    void onLogSendCompleted(int code, int httpCode, byte[] body);
}
