/*
 * Gives a CouponBusLineListFragment its presenter. The injector stores a provider of
 * CouponBusLineListPresenter from the constructor or create. injectMembers asks it for a presenter
 * and passes that, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import com.fenvedor.hzd.frame.base.BaseFragment_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.CouponBusLineListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponBusLineListFragment_MembersInjector implements MembersInjector<CouponBusLineListFragment> {
  private final Provider<CouponBusLineListPresenter> mPresenterProvider;

  public CouponBusLineListFragment_MembersInjector(
      Provider<CouponBusLineListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponBusLineListFragment> create(
      Provider<CouponBusLineListPresenter> mPresenterProvider) {
    return new CouponBusLineListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponBusLineListFragment instance) {
    // The provider is queried on every call. The fragment's presenter is usable only after this
    // has run.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
