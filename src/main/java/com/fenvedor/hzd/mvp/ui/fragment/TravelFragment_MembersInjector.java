/*
 * Gives a TravelFragment its presenter: injectMembers asks the stored TravelPresenter provider for
 * an instance and hands it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import com.fenvedor.hzd.frame.base.BaseFragment_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.TravelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TravelFragment_MembersInjector implements MembersInjector<TravelFragment> {
  private final Provider<TravelPresenter> mPresenterProvider;

  public TravelFragment_MembersInjector(Provider<TravelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory equivalent to calling the constructor.
  public static MembersInjector<TravelFragment> create(Provider<TravelPresenter> mPresenterProvider) {
    return new TravelFragment_MembersInjector(mPresenterProvider);
  }

  // Each call performs a fresh provider lookup.
  @Override
  public void injectMembers(TravelFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
