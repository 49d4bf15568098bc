/*
 * Shared event bus built on a serialized PublishProcessor and reached through getInstance. post
 * pushes any object, and register returns a stream filtered to one type. Subscribers see only
 * events posted after they subscribe.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.disposables.CompositeDisposable;

/**
 * RxBus 模型类
 */
public class RxBus {


    public final FlowableProcessor<Object> subject;

    public boolean hasSubscribers() {
        return subject.hasSubscribers();
    }

    public static class InstanceHolder {
        public static RxBus INSTANCE = new RxBus();

        public static RxBus get() {
            return INSTANCE;
        }
    }

    public RxBus() {
        new CompositeDisposable();
        // toSerialized makes concurrent post calls deliver their events one at a time.
        subject = PublishProcessor.create().toSerialized();
    }

    public static RxBus getInstance() {
        return InstanceHolder.get();
    }

    /**
     * describe:注册RxBus事件消息
     */
    public <T> Flowable<T> register(Class<T> eventType) {
        return subject.ofType(eventType);

    }

    /**
     * describe:取消注册RxBus事件消息
     */
    public void unregisterAll() {
        // Completes the shared processor. After this, posts are dropped and later register calls
        // get an already finished stream, so the bus cannot be reused.
        subject.onComplete();
    }

    /**
     * describe:发送消息
     */
    public void post(@NonNull Object event) {
        subject.onNext(event);
    }
}
