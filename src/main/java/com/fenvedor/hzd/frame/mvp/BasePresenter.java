/*
 * Holds a model and a view for a screen and ties both to the view's lifecycle. It also keeps
 * RxJava subscriptions so they can be released together. Every constructor ends by calling
 * onStart(), which reads mRootView and mModel, so both fields must be assigned before that call.
 * onStart() adds observers when the view is a LifecycleOwner, registers on the event bus when
 * useEventBus() is true, and builds mGson. onDestroy() undoes this: it unregisters from the bus,
 * clears subscriptions, destroys the model and sets isDestroy.
 */
package com.fenvedor.hzd.frame.mvp;

import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenvedor.hzd.frame.base.BaseApplication;

import unnamed.EventBusHelper;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.ResourceUtils;
import unnamed.LenientTypeAdapterFactory;

/**
 * 所有 Presenter 的基类, 将 {@link V} 和
 * {@link M} 桥接起来, 更方便的让 {@link V} 访问 {@link M} 的方法
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    /**
     * Taken from the runtime class, so each subclass gets its own simple name, not this base
     * class's name.
     */
    public final String TAG = this.getClass().getSimpleName();
    public M mModel;
    public V mRootView;
    public Gson mGson;
    public boolean isDestroy = false;
    public CompositeDisposable mCompositeDisposable;

    /**
     * Both arguments are checked before assignment; a null argument fails with a
     * NullPointerException whose message names the interface in place of %s.
     */
    public BasePresenter(M model, V rootView) {
        Preconditions.checkNotNull(model, "%s cannot be null", IModel.class.getName());
        Preconditions.checkNotNull(rootView, "%s cannot be null", IView.class.getName());
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter(V rootView) {
        Preconditions.checkNotNull(rootView, "%s cannot be null", IView.class.getName());
        this.mRootView = rootView;
        onStart();
    }

    /**
     * With no view assigned, mRootView is null, so onStart() skips the lifecycle registration and
     * only does the event bus and Gson steps.
     */
    public BasePresenter() {
        onStart();
    }

    /**
     * Read both in onStart() and onDestroy(); an override must give the same answer each time so
     * that register and unregister stay paired.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * The container is created on the first add, so before that unDispose() has nothing to clear.
     */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 创建 {@link Gson}
     *
     * @return 返回一个 {@link Gson}
     */
    public Gson buildGson() {
        // Dates use the year-month-day hour:minute:second pattern. Null fields are written as JSON
        // null instead of being left out, and maps with non-primitive keys are written as arrays
        // of key/value pairs.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setLenient()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .registerTypeAdapterFactory(new LenientTypeAdapterFactory())
                .create();
    }

    public String getString(@StringRes int id) {
        return ResourceUtils.getString(BaseApplication.getApplication(), id);
    }

    public boolean isDestroy() {
        return isDestroy;
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBusHelper.getInstance().unregister(this);
        }
        unDispose();
        if (mModel != null) {
            mModel.onDestroy();
        }
        isDestroy = true;
    }

    /**
     * 注册生命周期观察者与 EventBus, 并创建 {@link Gson}
     */
    public void onStart() {
        // A null view also fails instanceof, so no separate null check is needed; the model is
        // only added as an observer when it implements LifecycleObserver.
        if (mRootView instanceof LifecycleOwner) {
            ((LifecycleOwner) mRootView).getLifecycle().addObserver(this);
            if (mModel != null && mModel instanceof LifecycleObserver) {
                ((LifecycleOwner) mRootView).getLifecycle().addObserver((LifecycleObserver) mModel);
            }
        }

        if (useEventBus()) {
            EventBusHelper.getInstance().register(this);
        }
        mGson = buildGson();
    }

    /**
     * clear() disposes every held subscription but keeps the container usable, so addDispose()
     * still works after this call.
     */
    public void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    /**
     * Only detaches this presenter from the owner's lifecycle; releasing subscriptions and the
     * model is done by the no-argument onDestroy().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
