// Stand-in for Logan (not served): the log file protocol; only the members this app calls.
package com.dianping.logan;

public interface LoganProtocolHandler {
    void logan_debug(boolean debug);

    void logan_flush(int type);

    void logan_init(int fileFlags, String dirPath, String screenSize, int keepDays, String cachePrefix, String fileType);

    void logan_open(int type, String fileName);

    void logan_write(int flag, int level, String uploadInfo, long threadId, String log, long time, boolean isSend);

    void setOnLoganProtocolStatus(OnLoganProtocolStatus listener);
}
