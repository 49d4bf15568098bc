package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.presenter.TrafficCardTransactionPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrafficCardTransactionPresenterMembersInjector {
  private TrafficCardTransactionPresenterMembersInjector() {
  }

  public static void injectMErrorHandler(TrafficCardTransactionPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TrafficCardTransactionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(TrafficCardTransactionPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(TrafficCardTransactionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
