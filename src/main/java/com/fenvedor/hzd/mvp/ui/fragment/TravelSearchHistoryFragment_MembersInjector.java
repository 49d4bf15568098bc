/*
 * Pairs a TravelSearchHistoryFragment with a TravelSearchHistoryPresenter. injectMembers queries
 * the provider kept in mPresenterProvider and passes the result, along with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import com.fenvedor.hzd.frame.base.BaseFragment_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.TravelSearchHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TravelSearchHistoryFragment_MembersInjector implements MembersInjector<TravelSearchHistoryFragment> {
  private final Provider<TravelSearchHistoryPresenter> mPresenterProvider;

  public TravelSearchHistoryFragment_MembersInjector(
      Provider<TravelSearchHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Same as calling the constructor with the given provider.
  public static MembersInjector<TravelSearchHistoryFragment> create(
      Provider<TravelSearchHistoryPresenter> mPresenterProvider) {
    return new TravelSearchHistoryFragment_MembersInjector(mPresenterProvider);
  }

  // Injecting the same fragment twice queries the provider twice.
  @Override
  public void injectMembers(TravelSearchHistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
