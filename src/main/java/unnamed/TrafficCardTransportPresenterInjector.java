/*
 * Populates TrafficCardTransportPresenter's error handler, application, image loader and app
 * manager fields. The four providers are stored as given. injectMembers takes one value from each,
 * always in the order error handler, application, image loader, app manager, and assigns it
 * through a static setter that callers may also invoke on their own. create is the static
 * counterpart of the constructor.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardTransportPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TrafficCardTransportPresenterInjector implements MembersInjector<TrafficCardTransportPresenter> {
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    /**
     * Supplies ImageLoader, as in the traffic card add injector, rather than ImageLoader2.
     */
    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public TrafficCardTransportPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                                 Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<TrafficCardTransportPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                                 Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                                                 Provider<AppManager> appManagerProvider) {
        return new TrafficCardTransportPresenterInjector(errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Values come from the providers at this call. If one get throws, the fields assigned before
     * it stay set and the rest keep their old values.
     */
    public void injectMembers(TrafficCardTransportPresenter instance) {
        injectMErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, applicationProvider.get());
        injectMImageLoader(instance, imageLoaderProvider.get());
        injectMAppManager(instance, appManagerProvider.get());
    }

    /**
     * Stores the argument directly, null included.
     */
    public static void injectMErrorHandler(TrafficCardTransportPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(TrafficCardTransportPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * The presenter field must accept an ImageLoader.
     */
    public static void injectMImageLoader(TrafficCardTransportPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(TrafficCardTransportPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
