/*
 * Supplies a TravelPlanListFragment with a TravelPlanListPresenter taken from the provider given
 * at construction, delegating to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import com.fenvedor.hzd.frame.base.BaseFragment_MembersInjector;
import com.fenvedor.hzd.mvp.presenter.TravelPlanListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TravelPlanListFragment_MembersInjector implements MembersInjector<TravelPlanListFragment> {
  // Fixed at construction; no field of the fragment is read here.
  private final Provider<TravelPlanListPresenter> mPresenterProvider;

  public TravelPlanListFragment_MembersInjector(
      Provider<TravelPlanListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelPlanListFragment> create(
      Provider<TravelPlanListPresenter> mPresenterProvider) {
    return new TravelPlanListFragment_MembersInjector(mPresenterProvider);
  }

  // Fetches one presenter per call and forwards it with the fragment; nothing else on the fragment
  // is touched.
  @Override
  public void injectMembers(TravelPlanListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
