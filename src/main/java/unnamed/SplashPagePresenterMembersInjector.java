package unnamed;

import com.fenvedor.hzd.mvp.presenter.SplashPagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the error handler of a {@link SplashPagePresenter}.
 */
public final class SplashPagePresenterMembersInjector {
  private SplashPagePresenterMembersInjector() {
  }

  public static void injectMErrorHandler(SplashPagePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
