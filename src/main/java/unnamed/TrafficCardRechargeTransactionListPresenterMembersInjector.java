/*
 * Sets four fields on a TrafficCardRechargeTransactionListPresenter that already exists: the error
 * handler, the application, the image loader and the app manager. injectMembers takes one value
 * from each stored provider and passes it to a matching static setter, which writes it straight
 * into the presenter's field. The setters can also be called on their own to set a single field.
 * Because only fields are written, the presenter must be constructed before injection.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardRechargeTransactionListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TrafficCardRechargeTransactionListPresenterMembersInjector implements MembersInjector<TrafficCardRechargeTransactionListPresenter> {
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader2> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    public TrafficCardRechargeTransactionListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a new injector on each call; the providers are held, not called, until injectMembers
     * runs.
     */
    public static MembersInjector<TrafficCardRechargeTransactionListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TrafficCardRechargeTransactionListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Providers are queried in a fixed order, error handler first and app manager last. Injecting
     * the same presenter twice overwrites all four fields with newly provided values.
     */
    public void injectMembers(TrafficCardRechargeTransactionListPresenter instance) {
        injectMErrorHandler(instance, this.errorHandlerProvider.get());
        injectMApplication(instance, this.applicationProvider.get());
        injectMImageLoader(instance, this.imageLoaderProvider.get());
        injectMAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * Assigns without any check, so a null handler is stored as given; the field must be reachable
     * from this class.
     */
    public static void injectMErrorHandler(TrafficCardRechargeTransactionListPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(TrafficCardRechargeTransactionListPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(TrafficCardRechargeTransactionListPresenter instance, ImageLoader2 mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(TrafficCardRechargeTransactionListPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
