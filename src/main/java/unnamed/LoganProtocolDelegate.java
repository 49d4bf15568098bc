/*
 * Wraps a logging protocol handler so callers can use one shared object whether or not the backend
 * is usable. getInstance hands out a lazily created shared delegate. logan_init takes the real
 * handler from CLoganProtocol and initializes it at most once for each file flag 0, 1 or 2. The
 * other calls forward only when a handler exists.
 */
package unnamed;

import com.dianping.logan.CLoganProtocol;
import com.dianping.logan.LoganProtocolHandler;
import com.dianping.logan.OnLoganProtocolStatus;

public class LoganProtocolDelegate implements LoganProtocolHandler {
    
    public LoganProtocolHandler handler;
    /**
     * The listener reaches the handler only inside logan_init, so setOnLoganProtocolStatus must
     * come before initialization to take effect.
     */
    public OnLoganProtocolStatus statusListener;
    public static LoganProtocolDelegate instance;
    /**
     * There is one flag for each fileFlags value 0, 1 and 2. Any other value is never recorded, so
     * an init with that value runs again on every call.
     */
    public boolean initializedType0 = false;
    public boolean initializedType1 = false;
    public boolean initializedType2 = false;
    
    public static LoganProtocolDelegate getInstance() {
        if (instance == null) {
            synchronized (LoganProtocolDelegate.class) {
                if (instance == null) {
                    instance = new LoganProtocolDelegate();
                }
            }
        }
        return instance;
    }
    
    @Override
    public void logan_debug(boolean debug) {
        if (handler != null) {
            handler.logan_debug(debug);
        }
    }
    
    @Override
    public void logan_flush(int type) {
        if (handler != null) {
            handler.logan_flush(type);
        }
    }
    
    @Override
    public void logan_init(int fileFlags, String dirPath, String screenSize, int keepDays, String cachePrefix, String fileType) {
        if (fileFlags == 0 && initializedType0) {
            return;
        }
        if (fileFlags == 1 && initializedType1) {
            return;
        }
        if (fileFlags == 2 && initializedType2) {
            return;
        }
        // When a() is false the handler is cleared, which turns debug, flush, open and write into
        // silent no-ops.
        if (CLoganProtocol.a()) {
            handler = CLoganProtocol.b();
            handler.setOnLoganProtocolStatus(statusListener);
            handler.logan_init(fileFlags, dirPath, screenSize, keepDays, cachePrefix, fileType);
            if (fileFlags == 0) {
                initializedType0 = true;
            } else if (fileFlags == 1) {
                initializedType1 = true;
            } else if (fileFlags == 2) {
                initializedType2 = true;
            }
        } else {
            handler = null;
        }
    }
    
    @Override
    public void logan_open(int type, String cacheDirPath) {
        if (handler != null) {
            handler.logan_open(type, cacheDirPath);
        }
    }
    
    @Override
    public void logan_write(int flag, int level, String uploadInfo, long threadId, String log, long time, boolean isSend) {
        if (handler != null) {
            handler.logan_write(flag, level, uploadInfo, threadId, log, time, isSend);
        }
    }
    
    @Override
    public void setOnLoganProtocolStatus(OnLoganProtocolStatus listener) {
        statusListener = listener;
    }
}
