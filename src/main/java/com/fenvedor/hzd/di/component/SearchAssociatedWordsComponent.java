/*
 * Contract for a component built from an AddressCollectionView and an AppComponent2 via a
 * chainable builder; the result injects a SearchAssociatedWordsFragment.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.SearchAssociatedWordsFragment;

import unnamed.AppComponent2;
import unnamed.AddressCollectionView;

public interface SearchAssociatedWordsComponent {
    void inject(SearchAssociatedWordsFragment fragment);

    interface Builder {

        SearchAssociatedWordsComponent.Builder view(AddressCollectionView view);

        SearchAssociatedWordsComponent.Builder appComponent(AppComponent2 appComponent2);

        SearchAssociatedWordsComponent build();
    }
}
