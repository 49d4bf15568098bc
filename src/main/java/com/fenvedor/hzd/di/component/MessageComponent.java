/*
 * Contract for a component built from a MessageListView and an AppComponent2 through its builder,
 * injecting a MessageFragment.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.MessageFragment;

import unnamed.AppComponent2;
import unnamed.MessageListView;

public interface MessageComponent {
    void inject(MessageFragment fragment);

    interface Builder {

        MessageComponent.Builder view(MessageListView view);

        MessageComponent.Builder appComponent(AppComponent2 appComponent2);

        MessageComponent build();
    }
}
