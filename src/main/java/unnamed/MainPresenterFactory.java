package unnamed;

import android.app.Application;

import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.presenter.MainPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link MainPresenter} and injects its members.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<AppApi> modelProvider;

  private final Provider<MainView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MainPresenterFactory(Provider<AppApi> modelProvider, Provider<MainView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MainPresenterMembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainPresenterMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MainPresenterMembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MainPresenterMembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MainPresenterFactory create(Provider<AppApi> modelProvider,
      Provider<MainView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MainPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MainPresenter newInstance(AppApi model, MainView rootView) {
    return new MainPresenter(model, rootView);
  }
}
