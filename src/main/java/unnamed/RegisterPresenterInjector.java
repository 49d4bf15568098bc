/*
 * Fills the four framework fields of a RegisterPresenter from Dagger providers. injectMembers
 * pulls one value from each provider and hands it to a static per-field setter, and the static
 * setters can also be called alone to set a single field. The presenter's fields are assigned
 * directly from another package, so they must stay public.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.RegisterPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds one provider per injected field; create() and the constructor build identical injectors.
 */
public final class RegisterPresenterInjector implements MembersInjector<RegisterPresenter> {

    /**
     * Kept for the injector's whole life and queried again on each injectMembers call.
     */
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader2> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    public RegisterPresenterInjector(
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader2> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<RegisterPresenter> create(
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader2> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new RegisterPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(RegisterPresenter instance) {
        // Each provider is asked once per call, in the order error handler, application, image
        // loader, app manager; whether get() returns a fresh or shared object depends on the
        // provider's binding.
        injectMErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, applicationProvider.get());
        injectMImageLoader(instance, imageLoaderProvider.get());
        injectMAppManager(instance, appManagerProvider.get());
    }

    /**
     * Overwrites the field unconditionally, including with null if that is what is passed.
     */
    public static void injectMAppManager(RegisterPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectMApplication(RegisterPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectMErrorHandler(RegisterPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * The image loader type here is ImageLoader2, unlike the sibling injectors that use
     * ImageLoader.
     */
    public static void injectMImageLoader(RegisterPresenter instance, ImageLoader2 imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
