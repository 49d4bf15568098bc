/*
 * Declares a type that is both an Observable and an Observer. Values pushed in through onNext,
 * onError and onComplete can be re-emitted to subscribers, and subclasses supply the state queries
 * and the Observer callbacks.
 */
package unnamed;

public abstract class Subject<T> extends Observable<T> implements Observer<T> {
    //为了使onNext()，onComplete()能跨线程执行，就把本类利用包装类包装之后再返回
    public final Subject<T> toSerialized() {
        // An already-serialized subject is returned as it is, so repeated toSerialized calls do
        // not stack wrappers.
        if (this instanceof SerializedSubject) {
            return this;
        } else {
            return new SerializedSubject(this);
        }
    }

    public abstract Throwable getThrowable();

    //也就是是否有观察者订阅
    public abstract boolean hasObservers();

    //这个Subject是否已经完成
    public abstract boolean hasComplete();

    //是否因为异常而完成
    public abstract boolean hasThrowable();

    @Override
    public abstract void onSubscribe(Disposable disposable);

    @Override
    public abstract void onNext(T value);

    @Override
    public abstract void onError(Throwable throwable);

    @Override
    public abstract void onComplete();
}
