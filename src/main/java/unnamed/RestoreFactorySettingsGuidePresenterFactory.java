package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.model.RestoreFactorySettingsGuideModel;
import com.fenvedor.hzd.mvp.presenter.RestoreFactorySettingsGuidePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RestoreFactorySettingsGuidePresenterFactory implements Factory<RestoreFactorySettingsGuidePresenter> {
  private final Provider<RestoreFactorySettingsGuideModel> modelProvider;
  private final Provider<GuideView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader2> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public RestoreFactorySettingsGuidePresenterFactory(Provider<RestoreFactorySettingsGuideModel> modelProvider, Provider<GuideView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RestoreFactorySettingsGuidePresenter get() {
    RestoreFactorySettingsGuidePresenter instance = new RestoreFactorySettingsGuidePresenter(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static RestoreFactorySettingsGuidePresenterFactory create(Provider<RestoreFactorySettingsGuideModel> modelProvider, Provider<GuideView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RestoreFactorySettingsGuidePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
