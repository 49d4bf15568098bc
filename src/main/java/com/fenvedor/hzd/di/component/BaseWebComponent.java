/*
 * Declares injection into BaseWebActivity. Its Builder takes a BaseWebView plus the shared
 * AppComponent2, and build produces the injecting component.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;

import unnamed.AppComponent2;
import unnamed.BaseWebView;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface BaseWebComponent {
    void inject(BaseWebActivity activity);

    interface Builder {
        Builder view(BaseWebView view);
        Builder appComponent(AppComponent2 appComponent);
        BaseWebComponent build();
    }
}
