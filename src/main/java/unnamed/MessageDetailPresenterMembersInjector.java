/*
 * Implements Dagger's MembersInjector for MessageDetailPresenter by filling four fields on an
 * instance that already exists. The Providers are stored when the injector is built, and each
 * injectMembers call asks every Provider once for its value. The public static inject methods each
 * assign one field, so a caller can set a single dependency without going through an injector.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.MessageDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MessageDetailPresenterMembersInjector implements MembersInjector<MessageDetailPresenter> {
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader2> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public MessageDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory that only forwards to the constructor, so the Providers are not consulted
     * until injectMembers is called.
     */
    public static MembersInjector<MessageDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MessageDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(MessageDetailPresenter instance) {
        injectMErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, applicationProvider.get());
        injectMImageLoader(instance, imageLoaderProvider.get());
        injectMAppManager(instance, appManagerProvider.get());
    }

    /**
     * Sets mErrorHandler by direct field access, so that field must be visible to this package.
     */
    public static void injectMErrorHandler(MessageDetailPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MessageDetailPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MessageDetailPresenter instance, ImageLoader2 mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MessageDetailPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
