package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executor of the bind steps (CPLC, current version), one task at a time, apart from the
 * pool that reads firmware versions.
 */
public class CplcExecutorHolder {
    private static final CplcExecutorHolder instance = new CplcExecutorHolder();
    private ExecutorService executorService;

    public static CplcExecutorHolder getInstance() {
        return instance;
    }

    public synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        return executorService;
    }
}
