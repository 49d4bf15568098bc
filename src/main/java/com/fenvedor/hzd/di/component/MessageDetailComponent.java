/*
 * Contract for a component whose chainable builder accepts a MessageDetailView and an
 * AppComponent2; once built, it injects a MessageDetailActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.MessageDetailActivity;

import unnamed.AppComponent2;
import unnamed.MessageDetailView;

public interface MessageDetailComponent {
    void inject(MessageDetailActivity activity);

    interface Builder {

        MessageDetailComponent.Builder view(MessageDetailView view);

        MessageDetailComponent.Builder appComponent(AppComponent2 appComponent2);

        MessageDetailComponent build();
    }
}
