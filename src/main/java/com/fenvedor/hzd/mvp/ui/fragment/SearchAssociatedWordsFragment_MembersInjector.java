/*
 * Supplies a SearchAssociatedWordsFragment with its presenter. Each injectMembers call gets a
 * SearchAssociatedWordsPresenter from the provider set through the constructor or create, and
 * passes it with the fragment to the base fragment's presenter setter.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import com.fenvedor.hzd.frame.base.BaseFragment_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.SearchAssociatedWordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAssociatedWordsFragment_MembersInjector implements MembersInjector<SearchAssociatedWordsFragment> {
  private final Provider<SearchAssociatedWordsPresenter> mPresenterProvider;

  public SearchAssociatedWordsFragment_MembersInjector(
      Provider<SearchAssociatedWordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchAssociatedWordsFragment> create(
      Provider<SearchAssociatedWordsPresenter> mPresenterProvider) {
    return new SearchAssociatedWordsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchAssociatedWordsFragment instance) {
    // Only the base presenter field is set; this injector touches nothing else on the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
