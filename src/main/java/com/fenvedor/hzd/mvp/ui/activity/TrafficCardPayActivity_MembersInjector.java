/*
 * Injects the presenter into a TrafficCardPayActivity. The provider of TrafficCardPayPresenter is
 * stored at construction, and create is a shortcut for the constructor. injectMembers passes
 * provider.get() and the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import com.fenvedor.hzd.frame.base.BaseActivity_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.TrafficCardPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrafficCardPayActivity_MembersInjector implements MembersInjector<TrafficCardPayActivity> {
  private final Provider<TrafficCardPayPresenter> mPresenterProvider;

  public TrafficCardPayActivity_MembersInjector(
      Provider<TrafficCardPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrafficCardPayActivity> create(
      Provider<TrafficCardPayPresenter> mPresenterProvider) {
    return new TrafficCardPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrafficCardPayActivity instance) {
    // The presenter is fetched here, at injection time, not when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
