package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.MinePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Produces a new MinePresenter per get() call, querying every provider again; scoping is decided
 * by the providers passed in.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
  public final Provider<UserApi> modelProvider;

  public final Provider<MineView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public MinePresenterFactory(Provider<UserApi> modelProvider, Provider<MineView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MinePresenterFactory create(Provider<UserApi> modelProvider, Provider<MineView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MinePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Direct callers get a presenter without the four field-injected dependencies.
   */
  public static MinePresenter newInstance(UserApi model, MineView rootView) {
    return new MinePresenter(model, rootView);
  }

  @Override
  public MinePresenter get() {
    // Model and view go through the constructor; the error handler, application, image loader and
    // app manager are set only after it returns.
    MinePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MinePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    MinePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    MinePresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MinePresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
