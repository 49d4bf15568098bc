/*
 * Contract for a component built from a HomeCategoryView and an AppComponent2; the resulting
 * component injects dependencies into a HomeCategoryActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.HomeCategoryActivity;

import unnamed.AppComponent2;
import unnamed.HomeCategoryView;

public interface HomeCategoryComponent {
    void inject(HomeCategoryActivity activity);

    interface Builder {

        Builder view(HomeCategoryView view);

        Builder appComponent(AppComponent2 appComponent2);

        HomeCategoryComponent build();
    }
}
