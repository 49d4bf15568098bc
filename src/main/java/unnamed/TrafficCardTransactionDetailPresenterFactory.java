package unnamed;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardTransactionDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter from two constructor arguments plus four member-injected fields. Each get()
 * calls all six providers afresh.
 */
public final class TrafficCardTransactionDetailPresenterFactory implements hb1<TrafficCardTransactionDetailPresenter> {
    public final cu1<TrafficCardTransactionDetailModel2> cardServiceProvider;
    public final cu1<PresenterContract> transactionServiceProvider;
    public final cu1<RxErrorHandler> errorHandlerProvider;
    public final cu1<Application> applicationProvider;
    public final cu1<g20> imageLoaderProvider;
    public final cu1<z20> appManagerProvider;

    public TrafficCardTransactionDetailPresenterFactory(cu1<TrafficCardTransactionDetailModel2> cardServiceProvider, cu1<PresenterContract> transactionServiceProvider, cu1<RxErrorHandler> errorHandlerProvider, cu1<Application> applicationProvider, cu1<g20> imageLoaderProvider, cu1<z20> appManagerProvider) {
        this.cardServiceProvider = cardServiceProvider;
        this.transactionServiceProvider = transactionServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TrafficCardTransactionDetailPresenter get() {
        // Construction must come first, because the four injections below write into the new
        // instance. None of those fields is set while the constructor runs.
        TrafficCardTransactionDetailPresenter instance = newInstance(cardServiceProvider.get(), transactionServiceProvider.get());
        TrafficCardTransactionDetailPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
        TrafficCardTransactionDetailPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
        TrafficCardTransactionDetailPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
        TrafficCardTransactionDetailPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Takes the same argument order as the constructor. When adding a provider, keep both
     * signatures and get() in step.
     */
    public static TrafficCardTransactionDetailPresenterFactory create(cu1<TrafficCardTransactionDetailModel2> cardServiceProvider, cu1<PresenterContract> transactionServiceProvider, cu1<RxErrorHandler> errorHandlerProvider, cu1<Application> applicationProvider, cu1<g20> imageLoaderProvider, cu1<z20> appManagerProvider) {
        return new TrafficCardTransactionDetailPresenterFactory(cardServiceProvider, transactionServiceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Creates a presenter without the error handler, application, image loader or app manager.
     * Only get() fills those in.
     */
    public static TrafficCardTransactionDetailPresenter newInstance(TrafficCardTransactionDetailModel2 cardService, PresenterContract transactionService) {
        return new TrafficCardTransactionDetailPresenter(cardService, transactionService);
    }
}
