package unnamed;

import com.fenvedor.hzd.mvp.presenter.SplashPagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SplashPagePresenter from three providers. Each get() calls every provider again, so
 * instances share only what those providers themselves share.
 */
public final class SplashPagePresenterFactory implements hb1<SplashPagePresenter> {
    public final cu1<SplashPageModel2> userServiceProvider;
    public final cu1<SplashPageView> dataServiceProvider;
    public final cu1<RxErrorHandler> errorHandlerProvider;

    public SplashPagePresenterFactory(cu1<SplashPageModel2> userServiceProvider, cu1<SplashPageView> dataServiceProvider, cu1<RxErrorHandler> errorHandlerProvider) {
        this.userServiceProvider = userServiceProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SplashPagePresenter get() {
        // The constructor runs first, and the error handler is injected into the finished
        // instance, so the handler is not set while the presenter constructor runs.
        SplashPagePresenter instance = newInstance(userServiceProvider.get(), dataServiceProvider.get());
        SplashPagePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    public static SplashPagePresenterFactory create(cu1<SplashPageModel2> userServiceProvider, cu1<SplashPageView> dataServiceProvider, cu1<RxErrorHandler> errorHandlerProvider) {
        return new SplashPagePresenterFactory(userServiceProvider, dataServiceProvider, errorHandlerProvider);
    }

    /**
     * Leaves the error handler unset; get() is the path that also injects it.
     */
    public static SplashPagePresenter newInstance(SplashPageModel2 userService, SplashPageView dataService) {
        return new SplashPagePresenter(userService, dataService);
    }
}
