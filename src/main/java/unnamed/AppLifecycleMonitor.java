/*
 * Tracks whether the app as a whole is in the foreground or background by counting activities that
 * have started and not yet stopped. When the count goes from 0 to 1 the app has come to the
 * foreground, and when it goes from 1 to 0 it has gone to the background. Each change posts an
 * AppFrontAndBackEvent, calls the listener at once and pushes a signal into an RxManager. Two
 * debounced subscriptions call the listener's filtered callbacks only if the state still holds
 * after the quiet period.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.fenvedor.hzd.event.AppFrontAndBackEvent;

import java.util.concurrent.TimeUnit;
import io.reactivex.functions.Consumer;

public class AppLifecycleMonitor {
    /**
     * Activity计数标识
     */
    private int activityCount = 0;
    /**
     * Created by register and shared by the lifecycle callback, which posts signals into it, and
     * by the two subscriptions it holds until release.
     */
    private RxManager disposables;

    /**
     * Marker classes; the class of a signal picks which RxManager stream it is posted to and
     * observed from.
     */
    private static class ForegroundSignal {
        private ForegroundSignal() {
        }
    }

    private static class BackgroundSignal {
        private BackgroundSignal() {
        }
    }

    private static int getCount(AppLifecycleMonitor monitor) {
        return monitor.activityCount;
    }

    private static int getAndIncrementCount(AppLifecycleMonitor monitor) {
        int i = monitor.activityCount;
        monitor.activityCount = i + 1;
        return i;
    }

    private static int getAndDecrementCount(AppLifecycleMonitor monitor) {
        int i = monitor.activityCount;
        monitor.activityCount = i - 1;
        return i;
    }

    private static RxManager getDisposables(AppLifecycleMonitor monitor) {
        return monitor.disposables;
    }


    /**
     * filterSecond is the quiet period in seconds. stateListener must be non-null, because each
     * state change calls it without a check.
     */
    public void register(Application app, final int filterSecond, final AppStateListener stateListener) {
        if (app == null) {
            return;
        }
        if (disposables == null) {
            //初始化相关订阅的资源
            disposables = new RxManager();
        }
        app.registerActivityLifecycleCallbacks(new LifecycleCallbacksAdapter() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Only the first started activity, taking the count from 0 to 1, means the app has
                // entered the foreground.
                getAndIncrementCount(AppLifecycleMonitor.this);
                if (getCount(AppLifecycleMonitor.this) == 1) {
                    //后台 --> 前台
                    Log.w("AppLifecycleMonitor", "后台 --> 前台" + getCount(AppLifecycleMonitor.this));

                    EventBusHelper.getInstance().post(new AppFrontAndBackEvent(0));
                    //订阅源
                    getDisposables(AppLifecycleMonitor.this).post(new ForegroundSignal());
                    stateListener.app2Foreground();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Android starts the new activity before stopping the old one, so moving between
                // activities never drops the count to 0; only the last stop does.
                getAndDecrementCount(AppLifecycleMonitor.this);
                if (getCount(AppLifecycleMonitor.this) == 0) {
                    //前台 --> 后台
                    Log.w("AppLifecycleMonitor", "前台 --> 后台" + getCount(AppLifecycleMonitor.this));
                    EventBusHelper.getInstance().post(new AppFrontAndBackEvent(1));
                    getDisposables(AppLifecycleMonitor.this).post(new BackgroundSignal());
                    stateListener.app2BackGround();
                }
            }
        });

        // throttleWithTimeout emits a signal only after filterSecond seconds pass with no newer
        // signal of the same type, on RxJava's computation scheduler, so the count is read again
        // here.
        disposables.addDisposable(disposables.toObserverAble(ForegroundSignal.class)
                .throttleWithTimeout(filterSecond, TimeUnit.SECONDS)
                .subscribe(new Consumer<ForegroundSignal>() {
                    @Override
                    public void accept(ForegroundSignal signal) throws Exception {
                        if (getCount(AppLifecycleMonitor.this) == 1) {
                            Log.w("AppLifecycleMonitor", "过滤后-----后台 --> 前台  依然在前台");
                            stateListener.app2ForegroundWithFilter();
                        }
                    }
                }));

        // Example with filterSecond 2: the app goes to the background and comes back after 1 s.
        // Two seconds after the background signal the count is 1, so app2BackgroundWithFilter is
        // skipped, while app2ForegroundWithFilter still fires.
        disposables.addDisposable(disposables.toObserverAble(BackgroundSignal.class)
                .throttleWithTimeout(filterSecond, TimeUnit.SECONDS)
                .subscribe(new Consumer<BackgroundSignal>() {
                    @Override
                    public void accept(BackgroundSignal signal) throws Exception {
                        if (getCount(AppLifecycleMonitor.this) == 0) {
                            Log.w("AppLifecycleMonitor", "过滤后++++++前台 ++> 后台,  依然在后台");
                            stateListener.app2BackgroundWithFilter();
                        }
                    }
                }));
    }


    /**
     * No-op versions of every lifecycle method, so a subclass overrides only the ones it needs.
     */
    public static class LifecycleCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    /**
     * disposables is null unless register ran with a non-null app; the lifecycle callback stays
     * registered.
     */
    public void release() {
        disposables.release();
    }

    /**
     * The immediate callbacks default to doing nothing; the filtered callbacks must be
     * implemented.
     */
    public interface AppStateListener {
        default void app2BackGround() {
        }

        void app2BackgroundWithFilter();

        default void app2Foreground() {
        }

        void app2ForegroundWithFilter();
    }
}
