/*
 * Contract for a component assembled by a chainable builder from a HomeSearchAssociatedWordsView
 * and an AppComponent2; the built component injects dependencies into a
 * HomeSearchAssociatedWordsFragment.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.HomeSearchAssociatedWordsFragment;

import unnamed.AppComponent2;
import unnamed.HomeSearchAssociatedWordsView;

public interface HomeSearchAssociatedWordsComponent {
    void inject(HomeSearchAssociatedWordsFragment fragment);

    interface Builder {

        HomeSearchAssociatedWordsComponent.Builder view(HomeSearchAssociatedWordsView view);

        HomeSearchAssociatedWordsComponent.Builder appComponent(AppComponent2 appComponent2);

        HomeSearchAssociatedWordsComponent build();
    }
}
