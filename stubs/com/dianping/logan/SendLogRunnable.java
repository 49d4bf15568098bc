// Stand-in for Logan (not served): the app's own sender of one day's log file; only the members this app calls.
package com.dianping.logan;

import java.io.File;

public abstract class SendLogRunnable implements Runnable {
    private File logFile;

    public abstract void sendLog(File logFile);

    void setSendLogFile(File logFile) {
        this.logFile = logFile;
    }

    @Override
    public void run() {
        sendLog(logFile);
    }

    public void finish() {
    }
}
