/*
 * Injects a TrafficCardTransactionDetailActivity with its TrafficCardTransactionDetailPresenter.
 * The provider arrives through the constructor or create and never changes afterwards.
 * injectMembers requests a presenter from it and passes that presenter, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter, which performs the shared presenter injection.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import com.fenvedor.hzd.frame.base.BaseActivity_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.TrafficCardTransactionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrafficCardTransactionDetailActivity_MembersInjector implements MembersInjector<TrafficCardTransactionDetailActivity> {
  private final Provider<TrafficCardTransactionDetailPresenter> mPresenterProvider;

  public TrafficCardTransactionDetailActivity_MembersInjector(
      Provider<TrafficCardTransactionDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrafficCardTransactionDetailActivity> create(
      Provider<TrafficCardTransactionDetailPresenter> mPresenterProvider) {
    return new TrafficCardTransactionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrafficCardTransactionDetailActivity instance) {
    // Each injection triggers a fresh provider lookup. The provider is not read until this point.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
