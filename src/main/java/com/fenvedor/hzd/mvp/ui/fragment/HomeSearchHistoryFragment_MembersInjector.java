/*
 * Fills the presenter of a HomeSearchHistoryFragment. On each injectMembers call, the provider
 * given to the constructor or create is asked for a HomeSearchHistoryPresenter, and the result
 * goes to the base fragment's presenter setter.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import com.fenvedor.hzd.frame.base.BaseFragment_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.HomeSearchHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSearchHistoryFragment_MembersInjector implements MembersInjector<HomeSearchHistoryFragment> {
  private final Provider<HomeSearchHistoryPresenter> mPresenterProvider;

  public HomeSearchHistoryFragment_MembersInjector(
      Provider<HomeSearchHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeSearchHistoryFragment> create(
      Provider<HomeSearchHistoryPresenter> mPresenterProvider) {
    return new HomeSearchHistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeSearchHistoryFragment instance) {
    // Nothing is cached in the injector; every injected instance triggers its own get.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
