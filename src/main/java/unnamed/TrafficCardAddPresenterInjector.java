/*
 * Implements Dagger's MembersInjector for TrafficCardAddPresenter, copying an error handler, the
 * application, an ImageLoader and the app manager into its fields. injectMembers gets one value
 * from each stored provider, error handler first and app manager last, and routes each value
 * through a static setter. Any caller may use those setters to set a single field directly. create
 * returns a new injector over the same providers.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardAddPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TrafficCardAddPresenterInjector implements MembersInjector<TrafficCardAddPresenter> {
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    /**
     * This injector's image loader type is ImageLoader, not the ImageLoader2 used by the search
     * and Bluetooth setting injectors.
     */
    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public TrafficCardAddPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                           Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                           Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory with the same result as calling the constructor.
     */
    public static MembersInjector<TrafficCardAddPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                           Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                                           Provider<AppManager> appManagerProvider) {
        return new TrafficCardAddPresenterInjector(errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Providers are read on each call, so whether two injected presenters share instances depends
     * on each provider's scope.
     */
    public void injectMembers(TrafficCardAddPresenter instance) {
        injectMErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, applicationProvider.get());
        injectMImageLoader(instance, imageLoaderProvider.get());
        injectMAppManager(instance, appManagerProvider.get());
    }

    /**
     * Plain assignment with no null check.
     */
    public static void injectMErrorHandler(TrafficCardAddPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(TrafficCardAddPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(TrafficCardAddPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(TrafficCardAddPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
