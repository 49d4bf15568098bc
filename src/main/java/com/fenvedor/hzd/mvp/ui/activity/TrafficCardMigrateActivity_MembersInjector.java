/*
 * Fills a TrafficCardMigrateActivity's presenter dependency. The injector holds a Provider of
 * TrafficCardMigratePresenter, set through the constructor or the static create. Each
 * injectMembers call asks that provider for a presenter and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import com.fenvedor.hzd.frame.base.BaseActivity_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.TrafficCardMigratePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrafficCardMigrateActivity_MembersInjector implements MembersInjector<TrafficCardMigrateActivity> {
  private final Provider<TrafficCardMigratePresenter> mPresenterProvider;

  public TrafficCardMigrateActivity_MembersInjector(
      Provider<TrafficCardMigratePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrafficCardMigrateActivity> create(
      Provider<TrafficCardMigratePresenter> mPresenterProvider) {
    return new TrafficCardMigrateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrafficCardMigrateActivity instance) {
    // The provider is asked on every call. Injecting the same activity twice therefore fetches a
    // presenter twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
