/*
 * Assigns four dependencies to a MyBlueToothNewSettingPresenter: an RxErrorHandler, the
 * Application, an ImageLoader2 and the AppManager. injectMembers reads each held provider once, in
 * that fixed order, and hands each result to a static setter. Those setters also let a caller set
 * one field without the providers. create just wraps the constructor.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.MyBlueToothNewSettingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MyBlueToothNewSettingPresenterInjector implements MembersInjector<MyBlueToothNewSettingPresenter> {
    /**
     * These are held as providers, so every injectMembers call resolves values from them again.
     */
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader2> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public MyBlueToothNewSettingPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                  Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
                                                  Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<MyBlueToothNewSettingPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                                  Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
                                                                  Provider<AppManager> appManagerProvider) {
        return new MyBlueToothNewSettingPresenterInjector(errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Values are requested here rather than at construction, so they are resolved at injection
     * time. An exception from one get leaves the earlier fields assigned.
     */
    public void injectMembers(MyBlueToothNewSettingPresenter instance) {
        injectMErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, applicationProvider.get());
        injectMImageLoader(instance, imageLoaderProvider.get());
        injectMAppManager(instance, appManagerProvider.get());
    }

    /**
     * Writes the field directly; a null argument is stored as is.
     */
    public static void injectMErrorHandler(MyBlueToothNewSettingPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MyBlueToothNewSettingPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Uses ImageLoader2, the same type as the provider field.
     */
    public static void injectMImageLoader(MyBlueToothNewSettingPresenter instance, ImageLoader2 mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MyBlueToothNewSettingPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
