package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.presenter.TrafficCardTransactionDetailPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrafficCardTransactionDetailPresenterMembersInjector {
  private TrafficCardTransactionDetailPresenterMembersInjector() {
  }

  public static void injectMErrorHandler(TrafficCardTransactionDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TrafficCardTransactionDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(TrafficCardTransactionDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(TrafficCardTransactionDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
