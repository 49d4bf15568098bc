/*
 * Dagger factory for TrafficCardTransactionDetailPresenter. get() builds the presenter from the
 * model and contract providers, then injects four members through
 * TrafficCardTransactionDetailPresenterMembersInjector in a fixed order: error handler,
 * Application, ImageLoader and AppManager. Because of that order, the presenter's constructor
 * cannot rely on those four fields, which are set only afterwards.
 */
package unnamed;

import com.fenvedor.hzd.frame.integration.AppManager;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardTransactionDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrafficCardTransactionDetailPresenterFactory implements Factory<TrafficCardTransactionDetailPresenter> {
    /**
     * Supplies the first constructor argument.
     */
    public final Provider<ITrafficCardTransactionDetailModel> cardServiceProvider;
    /**
     * Supplies the second constructor argument.
     */
    public final Provider<PresenterContract> transactionServiceProvider;
    /**
     * This and the three providers after it feed member injection, not the constructor.
     */
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    public TrafficCardTransactionDetailPresenterFactory(Provider<ITrafficCardTransactionDetailModel> cardServiceProvider, Provider<PresenterContract> transactionServiceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.cardServiceProvider = cardServiceProvider;
        this.transactionServiceProvider = transactionServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TrafficCardTransactionDetailPresenter get() {
        // A new presenter is built on every call, and each provider is queried again each time.
        TrafficCardTransactionDetailPresenter instance = newInstance(cardServiceProvider.get(), transactionServiceProvider.get());
        TrafficCardTransactionDetailPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
        TrafficCardTransactionDetailPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
        TrafficCardTransactionDetailPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
        TrafficCardTransactionDetailPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static TrafficCardTransactionDetailPresenterFactory create(Provider<ITrafficCardTransactionDetailModel> cardServiceProvider, Provider<PresenterContract> transactionServiceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TrafficCardTransactionDetailPresenterFactory(cardServiceProvider, transactionServiceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * This runs only the constructor, with no member injection, so the four injected fields stay
     * unset unless the caller injects them.
     */
    public static TrafficCardTransactionDetailPresenter newInstance(ITrafficCardTransactionDetailModel cardService, PresenterContract transactionService) {
        return new TrafficCardTransactionDetailPresenter(cardService, transactionService);
    }
}
