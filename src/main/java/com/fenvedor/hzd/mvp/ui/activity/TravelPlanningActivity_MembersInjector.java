/*
 * Injects a TravelPlanningActivity's presenter. The provider of TravelPlanningPresenter is held
 * from construction, and create simply wraps the constructor. injectMembers passes the activity
 * and a presenter from provider.get() to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import com.fenvedor.hzd.frame.base.BaseActivity_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.TravelPlanningPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TravelPlanningActivity_MembersInjector implements MembersInjector<TravelPlanningActivity> {
  private final Provider<TravelPlanningPresenter> mPresenterProvider;

  public TravelPlanningActivity_MembersInjector(
      Provider<TravelPlanningPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelPlanningActivity> create(
      Provider<TravelPlanningPresenter> mPresenterProvider) {
    return new TravelPlanningActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelPlanningActivity instance) {
    // Each call fetches from the provider once. Nothing is cached in this injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
