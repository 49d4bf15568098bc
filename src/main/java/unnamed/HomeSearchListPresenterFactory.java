/*
 * Dagger factory for HomeSearchListPresenter that keeps six providers and reads none of them until
 * get. get builds the presenter from a HomeSearchListModel and a HomeSearchListView. It then sets
 * the error handler, application, image loader and app manager through
 * HomeSearchListPresenter_MembersInjector. create and the constructor are interchangeable ways to
 * obtain the factory.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.HomeSearchListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomeSearchListPresenterFactory implements Factory<HomeSearchListPresenter> {
  public final Provider<HomeSearchListModel> modelProvider;

  public final Provider<HomeSearchListView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  /**
   * The last four providers feed member injection only, never the presenter constructor.
   */
  public final Provider<AppManager> appManagerProvider;

  public HomeSearchListPresenterFactory(Provider<HomeSearchListModel> modelProvider, Provider<HomeSearchListView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static HomeSearchListPresenterFactory create(Provider<HomeSearchListModel> modelProvider, Provider<HomeSearchListView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomeSearchListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose four injected members are still unset; callers outside get must
   * inject them.
   */
  public static HomeSearchListPresenter newInstance(HomeSearchListModel model, HomeSearchListView rootView) {
    return new HomeSearchListPresenter(model, rootView);
  }

  @Override
  public HomeSearchListPresenter get() {
    // Constructor arguments are resolved first and injection follows in a fixed order, so the
    // constructor runs without the injected members. Each call yields a new presenter.
    HomeSearchListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HomeSearchListPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    HomeSearchListPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    HomeSearchListPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    HomeSearchListPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
