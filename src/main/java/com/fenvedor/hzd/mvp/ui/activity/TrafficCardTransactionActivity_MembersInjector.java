/*
 * Gives a TrafficCardTransactionActivity its presenter. The injector keeps the
 * TrafficCardTransactionPresenter provider it was built with, whether through the constructor or
 * create. On injectMembers it obtains a presenter from that provider and delegates the assignment
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import com.fenvedor.hzd.frame.base.BaseActivity_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.TrafficCardTransactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrafficCardTransactionActivity_MembersInjector implements MembersInjector<TrafficCardTransactionActivity> {
  private final Provider<TrafficCardTransactionPresenter> mPresenterProvider;

  public TrafficCardTransactionActivity_MembersInjector(
      Provider<TrafficCardTransactionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrafficCardTransactionActivity> create(
      Provider<TrafficCardTransactionPresenter> mPresenterProvider) {
    return new TrafficCardTransactionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrafficCardTransactionActivity instance) {
    // get() is called every time the activity is injected. The provider is the one that decides
    // which presenter comes back.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
