/*
 * Fills a presenter's error handler, application, image loader and app manager fields.
 * injectMembers resolves each of the four providers once per call, in that order, and passes each
 * value to a matching static setter. The static setters can also be used alone to set a single
 * field, and create builds the same injector as the constructor.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.HomeSearchAssociatedWordsPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class HomeSearchAssociatedWordsPresenterInjector implements MembersInjector<HomeSearchAssociatedWordsPresenter> {
    /**
     * Providers are stored instead of values, so each injection asks them again.
     */
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader2> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public HomeSearchAssociatedWordsPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
                                                      Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<HomeSearchAssociatedWordsPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                                      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
                                                                      Provider<AppManager> appManagerProvider) {
        return new HomeSearchAssociatedWordsPresenterInjector(errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Whether two presenters share an instance depends on how each provider is scoped. If a get
     * throws, the fields before it are already assigned.
     */
    public void injectMembers(HomeSearchAssociatedWordsPresenter instance) {
        injectMErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, applicationProvider.get());
        injectMImageLoader(instance, imageLoaderProvider.get());
        injectMAppManager(instance, appManagerProvider.get());
    }

    /**
     * Assigns whatever it is given, null included, with no check.
     */
    public static void injectMErrorHandler(HomeSearchAssociatedWordsPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(HomeSearchAssociatedWordsPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * The type here is ImageLoader2, unlike the traffic card injectors, whose providers yield
     * ImageLoader.
     */
    public static void injectMImageLoader(HomeSearchAssociatedWordsPresenter instance, ImageLoader2 mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(HomeSearchAssociatedWordsPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
