package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.model.FoodSearchListModel;
import com.fenvedor.hzd.mvp.presenter.FoodSearchListPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoodSearchListPresenter_Factory implements Factory<FoodSearchListPresenter> {
  private final Provider<FoodSearchListModel> foodSearchListModelProvider;
  private final Provider<RouteSearchView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader2> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public FoodSearchListPresenter_Factory(Provider<FoodSearchListModel> foodSearchListModelProvider, Provider<RouteSearchView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.foodSearchListModelProvider = foodSearchListModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FoodSearchListPresenter get() {
    FoodSearchListPresenter instance = new FoodSearchListPresenter(foodSearchListModelProvider.get(), viewProvider.get());
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static FoodSearchListPresenter_Factory create(Provider<FoodSearchListModel> foodSearchListModelProvider, Provider<RouteSearchView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FoodSearchListPresenter_Factory(foodSearchListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
