/*
 * Injects a TrafficCardTransactionListFragment by fetching a TrafficCardTransactionListPresenter
 * from the held provider and passing both to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import com.fenvedor.hzd.frame.base.BaseFragment_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.TrafficCardTransactionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the provider, so one injector can serve many fragment instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrafficCardTransactionListFragment_MembersInjector implements MembersInjector<TrafficCardTransactionListFragment> {
  private final Provider<TrafficCardTransactionListPresenter> mPresenterProvider;

  public TrafficCardTransactionListFragment_MembersInjector(
      Provider<TrafficCardTransactionListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrafficCardTransactionListFragment> create(
      Provider<TrafficCardTransactionListPresenter> mPresenterProvider) {
    return new TrafficCardTransactionListFragment_MembersInjector(mPresenterProvider);
  }

  // Calls mPresenterProvider.get() on every injection; whether repeated calls return the same
  // presenter depends on the provider.
  @Override
  public void injectMembers(TrafficCardTransactionListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
