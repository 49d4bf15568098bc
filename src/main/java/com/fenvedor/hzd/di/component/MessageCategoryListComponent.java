/*
 * Contract for a component whose chainable builder takes a PlainView and an AppComponent2; the
 * built component injects dependencies into a MessageCategoryListActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.MessageCategoryListActivity;

import unnamed.AppComponent2;
import unnamed.PlainView;

public interface MessageCategoryListComponent {
    void inject(MessageCategoryListActivity activity);

    interface Builder {

        MessageCategoryListComponent.Builder view(PlainView view);

        MessageCategoryListComponent.Builder appComponent(AppComponent2 appComponent2);

        MessageCategoryListComponent build();
    }
}
