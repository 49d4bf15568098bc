/*
 * Declares injection into CollectionDetailActivity. Its Builder takes a CollectionDetailView and
 * the shared AppComponent2, and build returns the component whose inject targets that activity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.CollectionDetailActivity;

import unnamed.AppComponent2;
import unnamed.CollectionDetailView;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface CollectionDetailComponent {
    void inject(CollectionDetailActivity activity);

    interface Builder {
        Builder view(CollectionDetailView view);
        Builder appComponent(AppComponent2 appComponent);
        CollectionDetailComponent build();
    }
}
