package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.model.MyBlueToothNewSettingModel;
import com.fenvedor.hzd.mvp.presenter.MyBlueToothNewSettingPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyBlueToothNewSettingPresenterFactory implements Factory<MyBlueToothNewSettingPresenter> {
  private final Provider<MyBlueToothNewSettingModel> modelProvider;
  private final Provider<MyBlueToothNewSettingView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader2> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MyBlueToothNewSettingPresenterFactory(Provider<MyBlueToothNewSettingModel> modelProvider, Provider<MyBlueToothNewSettingView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyBlueToothNewSettingPresenter get() {
    MyBlueToothNewSettingPresenter instance = new MyBlueToothNewSettingPresenter(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static MyBlueToothNewSettingPresenterFactory create(Provider<MyBlueToothNewSettingModel> modelProvider, Provider<MyBlueToothNewSettingView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyBlueToothNewSettingPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
