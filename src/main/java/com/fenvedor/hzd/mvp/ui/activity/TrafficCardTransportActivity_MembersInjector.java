/*
 * Supplies a TrafficCardTransportActivity with its presenter. A provider of
 * TrafficCardTransportPresenter is fixed when the injector is built through the constructor or
 * create. Every injectMembers call draws a presenter from it and forwards it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import com.fenvedor.hzd.frame.base.BaseActivity_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.TrafficCardTransportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrafficCardTransportActivity_MembersInjector implements MembersInjector<TrafficCardTransportActivity> {
  private final Provider<TrafficCardTransportPresenter> mPresenterProvider;

  public TrafficCardTransportActivity_MembersInjector(
      Provider<TrafficCardTransportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrafficCardTransportActivity> create(
      Provider<TrafficCardTransportPresenter> mPresenterProvider) {
    return new TrafficCardTransportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrafficCardTransportActivity instance) {
    // The provider is consulted per call. The activity must be injected before its presenter is
    // read.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
