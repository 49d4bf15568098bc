/*
 * Supplies a HistoryLineFragment with its presenter. The constructor or create stores a provider
 * of HistoryLinePresenter. injectMembers takes a presenter from it and forwards it, with the
 * fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import com.fenvedor.hzd.frame.base.BaseFragment_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.HistoryLinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryLineFragment_MembersInjector implements MembersInjector<HistoryLineFragment> {
  private final Provider<HistoryLinePresenter> mPresenterProvider;

  public HistoryLineFragment_MembersInjector(Provider<HistoryLinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryLineFragment> create(
      Provider<HistoryLinePresenter> mPresenterProvider) {
    return new HistoryLineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryLineFragment instance) {
    // The provider is read on each injection. The fragment's presenter must not be used before
    // this call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
