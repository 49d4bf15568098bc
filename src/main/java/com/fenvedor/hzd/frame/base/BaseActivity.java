package com.fenvedor.hzd.frame.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvedor.hzd.frame.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import unnamed.AppConfig;
import unnamed.Cache;
import unnamed.CacheType;
import unnamed.Destroyable;
import unnamed.LifecycleProvider;
import unnamed.LifecycleSubject;

/**
 * 所有 MVP Activity 的基类: 框架的 ActivityLifecycle 在 {@link #onCreate} 的 super 调用里完成 Dagger 注入,
 * 然后这里设置 {@link #initView} 给出的布局, 用 ButterKnife 绑定控件, 再调用 {@link #initData}
 */
public abstract class BaseActivity<P extends Destroyable> extends AppCompatActivity implements AppConfig, LifecycleProvider {
    public final String TAG = this.getClass().getSimpleName();
    private final LifecycleSubject mLifecycleSubject = new LifecycleSubject();
    private Cache<String, Object> mCache;
    private Unbinder mUnbinder;
    @Inject
    @Nullable
    public P mPresenter;
    public P presenter;

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }

    @NonNull
    @Override
    public LifecycleSubject provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
        this.presenter = null;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * 页面停留的时长, 由需要统计的页面覆写
     */
    public long leaveTime() {
        return 0;
    }

    /**
     * @return 页面布局的资源 id, 为 0 时不设置布局
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * @return 空页面的布局
     */
    public abstract int initEmptyLayout();
}
