package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.presenter.TrafficCardConsumeTransactionListPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrafficCardConsumeTransactionListPresenter_MembersInjector {
  private TrafficCardConsumeTransactionListPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(TrafficCardConsumeTransactionListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TrafficCardConsumeTransactionListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(TrafficCardConsumeTransactionListPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(TrafficCardConsumeTransactionListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
