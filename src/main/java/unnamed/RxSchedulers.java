package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The two schedulers the app switches between: io for requests and the main thread for the views.
 */
public final class RxSchedulers {
    private RxSchedulers() {
    }

    public static Scheduler ioThread() {
        return Schedulers.io();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
