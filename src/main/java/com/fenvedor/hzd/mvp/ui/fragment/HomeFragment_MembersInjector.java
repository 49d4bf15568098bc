/*
 * Injects a HomeFragment's presenter. A provider of HomePresenter is fixed through the constructor
 * or create. Each injectMembers call obtains a presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import com.fenvedor.hzd.frame.base.BaseFragment_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // One provider lookup happens per call, and this injector caches nothing.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
