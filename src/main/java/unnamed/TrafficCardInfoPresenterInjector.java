/*
 * Fills a TrafficCardInfoPresenter's error handler, application, image loader and app manager
 * fields from four Dagger providers. injectMembers takes the current value from each provider and
 * routes it through the matching static setter. The setters assign the presenter's fields directly
 * from another package, so those fields must be public.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardInfoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Immutable after construction; the same injector can populate any number of presenters.
 */
public final class TrafficCardInfoPresenterInjector implements MembersInjector<TrafficCardInfoPresenter> {

    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    public TrafficCardInfoPresenterInjector(
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory equivalent to calling the constructor with the same four providers.
     */
    public static MembersInjector<TrafficCardInfoPresenter> create(
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new TrafficCardInfoPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(TrafficCardInfoPresenter instance) {
        // Provider order is fixed: error handler, application, image loader, app manager; each
        // get() runs on every call rather than once per injector.
        injectMErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, applicationProvider.get());
        injectMImageLoader(instance, imageLoaderProvider.get());
        injectMAppManager(instance, appManagerProvider.get());
    }

    /**
     * Usable on its own to replace a single dependency, for example in a test, without touching
     * the other three fields.
     */
    public static void injectMAppManager(TrafficCardInfoPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectMApplication(TrafficCardInfoPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectMErrorHandler(TrafficCardInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * Plain field assignment with no null check; a null loader is stored as null.
     */
    public static void injectMImageLoader(TrafficCardInfoPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
