/*
 * Creates NearStationPresenter objects on demand for Dagger. The constructor or create stores six
 * providers. get passes the model and view into the presenter's constructor, then sets the error
 * handler, application, image loader and app manager through the members injector before returning
 * the presenter.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.NearStationPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NearStationPresenterFactory implements Factory<NearStationPresenter> {
  /**
   * The model provider is typed to INearStationModel, matching the first parameter of the
   * presenter constructor.
   */
  public final Provider<INearStationModel> modelProvider;

  public final Provider<NearStationView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public NearStationPresenterFactory(Provider<INearStationModel> modelProvider, Provider<NearStationView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static NearStationPresenterFactory create(Provider<INearStationModel> modelProvider, Provider<NearStationView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new NearStationPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor-only creation: this path populates none of the four injected fields.
   */
  public static NearStationPresenter newInstance(INearStationModel model, NearStationView rootView) {
    return new NearStationPresenter(model, rootView);
  }

  @Override
  public NearStationPresenter get() {
    // Each get call makes a new presenter. If any provider throws, the exception propagates and no
    // presenter is returned.
    NearStationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Injection happens after construction, so the presenter's constructor must not rely on the
    // error handler, application, image loader or app manager.
    NearStationPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    NearStationPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    NearStationPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    NearStationPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
