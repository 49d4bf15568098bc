/*
 * Supplies HomeOldFragment with its presenter. injectMembers takes one HomeOldPresenter from the
 * provider stored at construction and passes it to the base fragment's presenter setter.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import com.fenvedor.hzd.frame.base.BaseFragment_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.HomeOldPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeOldFragment_MembersInjector implements MembersInjector<HomeOldFragment> {
  private final Provider<HomeOldPresenter> mPresenterProvider;

  public HomeOldFragment_MembersInjector(Provider<HomeOldPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeOldFragment> create(
      Provider<HomeOldPresenter> mPresenterProvider) {
    return new HomeOldFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeOldFragment instance) {
    // The provider is asked again on each call, so whether instances repeat depends on how that
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
