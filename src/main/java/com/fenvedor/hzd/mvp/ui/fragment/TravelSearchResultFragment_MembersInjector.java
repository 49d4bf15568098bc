/*
 * Delivers a TravelSearchResultPresenter to a TravelSearchResultFragment by reading the stored
 * provider in injectMembers and passing both objects to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import com.fenvedor.hzd.frame.base.BaseFragment_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.TravelSearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TravelSearchResultFragment_MembersInjector implements MembersInjector<TravelSearchResultFragment> {
  // Provider supplying the presenter; final and set once in the constructor.
  private final Provider<TravelSearchResultPresenter> mPresenterProvider;

  public TravelSearchResultFragment_MembersInjector(
      Provider<TravelSearchResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelSearchResultFragment> create(
      Provider<TravelSearchResultPresenter> mPresenterProvider) {
    return new TravelSearchResultFragment_MembersInjector(mPresenterProvider);
  }

  // The presenter is requested only when this method runs, not when the injector is built.
  @Override
  public void injectMembers(TravelSearchResultFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
