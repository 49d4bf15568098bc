package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.presenter.HomeSearchListPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeSearchListPresenter_MembersInjector {
  public static void injectMErrorHandler(HomeSearchListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HomeSearchListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(HomeSearchListPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(HomeSearchListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
