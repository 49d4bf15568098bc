package unnamed;

import androidx.lifecycle.Lifecycle;

import io.reactivex.subjects.BehaviorSubject;

/**
 * 一个页面的生命周期事件, 由 ActivityLifecycleForRxLifecycle 发出
 */
public final class LifecycleSubject {
    private final BehaviorSubject<Lifecycle.Event> subject = BehaviorSubject.create();

    public void onNext(Lifecycle.Event event) {
        subject.onNext(event);
    }
}
