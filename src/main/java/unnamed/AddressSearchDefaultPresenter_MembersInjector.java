package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.presenter.AddressSearchDefaultPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressSearchDefaultPresenter_MembersInjector {
  public static void injectMErrorHandler(AddressSearchDefaultPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddressSearchDefaultPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AddressSearchDefaultPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AddressSearchDefaultPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
