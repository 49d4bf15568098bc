/*
 * Injects a NewTravelFragment by taking a NewTravelPresenter from the provider held since
 * construction and passing it to the base-fragment presenter setter. create and the constructor
 * are equivalent ways to build the injector.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import com.fenvedor.hzd.frame.base.BaseFragment_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.NewTravelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTravelFragment_MembersInjector implements MembersInjector<NewTravelFragment> {
  private final Provider<NewTravelPresenter> mPresenterProvider;

  public NewTravelFragment_MembersInjector(Provider<NewTravelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTravelFragment> create(
      Provider<NewTravelPresenter> mPresenterProvider) {
    return new NewTravelFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTravelFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
