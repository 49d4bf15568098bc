package unnamed;

import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.model.MessageCategoryListModel;
import com.fenvedor.hzd.mvp.presenter.MessageCategoryListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MessageCategoryListPresenterFactory implements Factory<MessageCategoryListPresenter> {
    public final Provider<MessageCategoryListModel> modelProvider;
    public final Provider<PlainView> rootViewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader2> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    public MessageCategoryListPresenterFactory(Provider<MessageCategoryListModel> modelProvider, Provider<PlainView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MessageCategoryListPresenterFactory create(Provider<MessageCategoryListModel> modelProvider, Provider<PlainView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MessageCategoryListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MessageCategoryListPresenter get() {
        MessageCategoryListPresenter instance = new MessageCategoryListPresenter(modelProvider.get(), rootViewProvider.get());
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }
}
