package unnamed;

import com.fenvedor.hzd.mvp.presenter.TrafficCardRechargePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrafficCardRechargePresenterFactory implements Factory<TrafficCardRechargePresenter> {
  private final Provider<CardAppletApi> modelProvider;
  private final Provider<TrafficCardRechargeView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public TrafficCardRechargePresenterFactory(Provider<CardAppletApi> modelProvider, Provider<TrafficCardRechargeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TrafficCardRechargePresenter get() {
    TrafficCardRechargePresenter instance = new TrafficCardRechargePresenter(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    return instance;
  }

  public static TrafficCardRechargePresenterFactory create(Provider<CardAppletApi> modelProvider, Provider<TrafficCardRechargeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new TrafficCardRechargePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }
}
