package unnamed;

import com.fenvedor.hzd.mvp.presenter.TrafficCardRechargePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's error handler field from the provider each time members are injected.
 */
public final class TrafficCardRechargePresenterMembersInjector
    implements fb1<TrafficCardRechargePresenter> {
  private final cu1<RxErrorHandler> errorHandlerProvider;

  public TrafficCardRechargePresenterMembersInjector(
      cu1<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static fb1<TrafficCardRechargePresenter> create(
      cu1<RxErrorHandler> errorHandlerProvider) {
    return new TrafficCardRechargePresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(TrafficCardRechargePresenter instance) {
    // Reads the provider on every injection; whether instances share one handler depends on the
    // provider.
    injectMErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      TrafficCardRechargePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
