/*
 * Dagger factory that builds SplashPagePresenter. get() passes the model and view from their
 * providers to the constructor, then sets the error handler through
 * SplashPagePresenterMembersInjector, so the handler exists only after construction finishes.
 */
package unnamed;

import com.fenvedor.hzd.mvp.presenter.SplashPagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SplashPagePresenterFactory implements Factory<SplashPagePresenter> {
    public final Provider<SplashPageModel2> userServiceProvider;
    public final Provider<SplashPageView> dataServiceProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public SplashPagePresenterFactory(Provider<SplashPageModel2> userServiceProvider, Provider<SplashPageView> dataServiceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.userServiceProvider = userServiceProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SplashPagePresenter get() {
        // Every call asks the providers again and returns a new presenter; any scoping happens
        // outside this class.
        SplashPagePresenter instance = newInstance(userServiceProvider.get(), dataServiceProvider.get());
        SplashPagePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    public static SplashPagePresenterFactory create(Provider<SplashPageModel2> userServiceProvider, Provider<SplashPageView> dataServiceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new SplashPagePresenterFactory(userServiceProvider, dataServiceProvider, errorHandlerProvider);
    }

    /**
     * This only runs the constructor, so callers using it directly must inject mErrorHandler
     * themselves.
     */
    public static SplashPagePresenter newInstance(SplashPageModel2 userService, SplashPageView dataService) {
        return new SplashPagePresenter(userService, dataService);
    }
}
