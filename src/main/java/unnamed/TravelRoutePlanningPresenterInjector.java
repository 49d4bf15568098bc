/*
 * Injects the four framework dependencies of a TravelRoutePlanningPresenter, which are error
 * handler, application, image loader and app manager, each taken from its own Dagger provider.
 * injectMembers asks each provider for a value and passes it to a static setter that writes one
 * public field on the presenter. Because each value is fetched at injection time, later calls may
 * hand out different objects if the bindings are not shared.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TravelRoutePlanningPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The provider fields are final and public, set once by the constructor or by create().
 */
public final class TravelRoutePlanningPresenterInjector implements MembersInjector<TravelRoutePlanningPresenter> {

    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    public TravelRoutePlanningPresenterInjector(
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
     * Returns the same kind of object the constructor builds; both take the providers in the same
     * order.
     */
    public static MembersInjector<TravelRoutePlanningPresenter> create(
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new TravelRoutePlanningPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(TravelRoutePlanningPresenter instance) {
        // Values are fetched and assigned one at a time, so a provider that throws leaves the
        // earlier fields set and the later ones untouched.
        injectMErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, applicationProvider.get());
        injectMImageLoader(instance, imageLoaderProvider.get());
        injectMAppManager(instance, appManagerProvider.get());
    }

    /**
     * Each static setter writes exactly one field and ignores the other three.
     */
    public static void injectMAppManager(TravelRoutePlanningPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectMApplication(TravelRoutePlanningPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectMErrorHandler(TravelRoutePlanningPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * Stores the given loader as is, without a null check.
     */
    public static void injectMImageLoader(TravelRoutePlanningPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
