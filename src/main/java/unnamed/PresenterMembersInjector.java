package unnamed;

import com.fenvedor.hzd.frame.base.BaseActivity_MembersInjector;
import com.fenvedor.hzd.frame.mvp.IPresenter;

import javax.inject.Provider;

/**
 * The activity presenter injector under an older name; see {@link BaseActivity_MembersInjector}.
 */
public final class PresenterMembersInjector<P extends IPresenter> extends BaseActivity_MembersInjector<P> {
  private PresenterMembersInjector(Provider<P> mPresenterProvider) {
    super(mPresenterProvider);
  }
}
