/*
 * Dagger factory for ShareQRCodePresenter. get() builds a new presenter on each call by
 * constructing it from the model and view providers, then injecting the error handler,
 * Application, image loader and app manager through ShareQRCodePresenterMembersInjector in that
 * order; nothing is cached here.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.model.ShareQRCodeModel;
import com.fenvedor.hzd.mvp.presenter.ShareQRCodePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShareQRCodePresenterFactory implements Factory<ShareQRCodePresenter> {
  public final Provider<ShareQRCodeModel> modelProvider;

  public final Provider<ShareQRCodeView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public ShareQRCodePresenterFactory(Provider<ShareQRCodeModel> modelProvider,
      Provider<ShareQRCodeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShareQRCodePresenter get() {
    // Model and view arrive through the constructor, so they are set before any presenter code
    // runs; the four other fields are still unset while the constructor executes and are filled
    // only by the lines below.
    ShareQRCodePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ShareQRCodePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    ShareQRCodePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    ShareQRCodePresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    ShareQRCodePresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation hook equal to calling the constructor with the same six providers.
   */
  public static ShareQRCodePresenterFactory create(Provider<ShareQRCodeModel> modelProvider,
      Provider<ShareQRCodeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShareQRCodePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter with no member injection, so its four injected fields stay unset unless set
   * separately.
   */
  public static ShareQRCodePresenter newInstance(ShareQRCodeModel model, ShareQRCodeView view) {
    return new ShareQRCodePresenter(model, view);
  }
}
