/*
 * Dagger members injector that sets a TrafficCardRechargePresenter's mErrorHandler field.
 * injectMembers asks the Provider for a handler on each call and passes it to the static
 * injectMErrorHandler, and create builds the injector.
 */
package unnamed;

import com.fenvedor.hzd.mvp.presenter.TrafficCardRechargePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TrafficCardRechargePresenterMembersInjector
    implements MembersInjector<TrafficCardRechargePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public TrafficCardRechargePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<TrafficCardRechargePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new TrafficCardRechargePresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(TrafficCardRechargePresenter instance) {
    injectMErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the field directly, so mErrorHandler must be visible from this package.
   */
  public static void injectMErrorHandler(
      TrafficCardRechargePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
