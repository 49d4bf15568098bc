/*
 * Supplies a TrafficCardInfoActivity with its presenter for Dagger. The constructor or create
 * keeps a provider of TrafficCardInfoPresenter. injectMembers takes one presenter from that
 * provider and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import com.fenvedor.hzd.frame.base.BaseActivity_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.TrafficCardInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrafficCardInfoActivity_MembersInjector implements MembersInjector<TrafficCardInfoActivity> {
  private final Provider<TrafficCardInfoPresenter> mPresenterProvider;

  public TrafficCardInfoActivity_MembersInjector(
      Provider<TrafficCardInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrafficCardInfoActivity> create(
      Provider<TrafficCardInfoPresenter> mPresenterProvider) {
    return new TrafficCardInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrafficCardInfoActivity instance) {
    // get() runs once per injection, so each call goes back to the provider. Injection has to
    // happen before anything reads the activity's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
