/*
 * Dagger members injector for AppBaseActivity. It holds a Provider of the presenter type, and on
 * each injectMembers call it takes one presenter from that provider and passes it with the
 * activity to BaseActivity_MembersInjector.injectMPresenter. The create method is a static factory
 * that builds the same object as the constructor.
 */
package com.fenvedor.hzd.mvp.base;

import com.fenvedor.hzd.frame.base.BaseActivity_MembersInjector;
import com.fenvedor.hzd.frame.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppBaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<AppBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public AppBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<AppBaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new AppBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppBaseActivity<P> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
