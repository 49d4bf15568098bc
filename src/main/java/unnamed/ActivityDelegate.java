/*
 * Bridges an activity's lifecycle to setup and teardown driven by the AppConfig that the activity
 * itself implements. On create, it registers the activity with the event bus if the activity opts
 * in, and hands it the application component. On destroy, it unregisters the activity and drops
 * both references.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDelegate implements LifecycleCallback {
    public Activity activity;
    public AppConfig delegate;

    /**
     * The activity must implement AppConfig, or the cast throws.
     */
    public ActivityDelegate(@NonNull Activity activity) {
        this.activity = activity;
        this.delegate = (AppConfig) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (delegate.useEventBus()) {
            EventBusHelper.getInstance().register(activity);
        }
        delegate.setupActivityComponent(ActivityLauncher.obtainAppComponentFromContext(activity));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void onDestroy() {
        // The null check makes a second onDestroy harmless, because the first call already cleared
        // delegate.
        if (delegate != null && delegate.useEventBus()) {
            EventBusHelper.getInstance().unregister(activity);
        }
        this.delegate = null;
        this.activity = null;
    }
}
