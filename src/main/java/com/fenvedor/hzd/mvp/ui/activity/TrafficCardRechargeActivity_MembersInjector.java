/*
 * Hands a TrafficCardRechargeActivity its presenter on Dagger's behalf. A provider of
 * TrafficCardRechargePresenter is captured once. Each injectMembers call pulls a presenter from it
 * and forwards the pair to the shared activity injector,
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import com.fenvedor.hzd.frame.base.BaseActivity_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.TrafficCardRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrafficCardRechargeActivity_MembersInjector implements MembersInjector<TrafficCardRechargeActivity> {
  private final Provider<TrafficCardRechargePresenter> mPresenterProvider;

  public TrafficCardRechargeActivity_MembersInjector(
      Provider<TrafficCardRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrafficCardRechargeActivity> create(
      Provider<TrafficCardRechargePresenter> mPresenterProvider) {
    return new TrafficCardRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrafficCardRechargeActivity instance) {
    // There is one provider lookup per call. The activity's presenter is only usable after this
    // has run.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
