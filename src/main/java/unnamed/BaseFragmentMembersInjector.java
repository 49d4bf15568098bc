/*
 * Dagger members injector for BaseFragment. create wraps a presenter Provider. injectMembers takes
 * one presenter from it and passes it to injectMPresenter, which writes that same object into both
 * mPresenter and presenter.
 */
package unnamed;

import com.fenvedor.hzd.frame.base.BaseFragment;
import com.fenvedor.hzd.frame.mvp.IPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class BaseFragmentMembersInjector<P extends IPresenter>
    implements MembersInjector<BaseFragment<P>> {
  public final Provider<P> presenterProvider;

  public BaseFragmentMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> presenterProvider) {
    return new BaseFragmentMembersInjector<P>(presenterProvider);
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
    instance.presenter = mPresenter;
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    // Provider.get is called once per injection, so both fields hold one instance.
    injectMPresenter(instance, presenterProvider.get());
  }
}
