package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Logs which screens the app opens and closes.
 */
public class LogManager {
    private static LogManager instance;
    private boolean registered;

    public static synchronized LogManager getInstance() {
        if (instance == null) {
            instance = new LogManager();
        }
        return instance;
    }

    public void register(Application application) {
        if (registered || application == null) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new AppLifecycleMonitor.LifecycleCallbacksAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                KLog.i(0, 11, "LogManager", activity.getClass().getSimpleName() + " onCreate");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                KLog.i(0, 11, "LogManager", activity.getClass().getSimpleName() + " onDestroy");
            }
        });
    }
}
