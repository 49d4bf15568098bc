package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.presenter.CouponBusLinePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponBusLinePresenter_MembersInjector {
  public static void injectMErrorHandler(CouponBusLinePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CouponBusLinePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CouponBusLinePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CouponBusLinePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
