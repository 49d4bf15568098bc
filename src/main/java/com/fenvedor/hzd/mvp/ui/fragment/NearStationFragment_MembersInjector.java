/*
 * Gives a NearStationFragment its NearStationPresenter. injectMembers reads one from the provider
 * stored at construction and hands it to the shared base-fragment setter; create is a static
 * shortcut for the constructor.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import com.fenvedor.hzd.frame.base.BaseFragment_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.NearStationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearStationFragment_MembersInjector implements MembersInjector<NearStationFragment> {
  private final Provider<NearStationPresenter> mPresenterProvider;

  public NearStationFragment_MembersInjector(Provider<NearStationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NearStationFragment> create(
      Provider<NearStationPresenter> mPresenterProvider) {
    return new NearStationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NearStationFragment instance) {
    // The provider is queried on every call, not once per injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
