/*
 * Builds the dependencies for TrafficCardTransactionDetailActivity from a parent AppComponent2 and
 * a PresenterContract, which serves as the view. Builder gathers these two inputs and refuses to
 * build if either is absent. initialize turns six parent services into adapter providers, combines
 * three of them into a memoized model provider, and passes the model, view and remaining adapters
 * into a memoized presenter provider. Each inject() call fetches that single presenter and gives
 * it, with the activity, to PresenterInjector.injectMPresenter.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TrafficCardTransactionDetailModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardTransactionDetailPresenter;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardTransactionDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader;
import dagger.internal.InstanceFactory;
import unnamed.PresenterContract;
import unnamed.PresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TrafficCardTransactionDetailModelFactory;
import unnamed.TrafficCardTransactionDetailPresenterFactory;

/**
 * These suppressions cover the raw Provider cast applied to the model provider in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrafficCardTransactionDetailComponent implements TrafficCardTransactionDetailComponent {
  // The repository manager, gson and application adapters below are the three inputs the detail
  // model factory receives.
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  // Wrapped in DoubleCheck, this provider creates at most one model per component instance, on its
  // first get().
  public Provider<TrafficCardTransactionDetailModel> trafficCardTransactionDetailModelProvider;

  // The view provider is typed as PresenterContract, not as an activity type. It returns the same
  // object passed to Builder.view on every get().
  public Provider<PresenterContract> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  // This provider is memoized, so repeated inject calls on this component reuse one presenter
  // instead of creating a new one each time.
  public Provider<TrafficCardTransactionDetailPresenter> trafficCardTransactionDetailPresenterProvider;

  // The constructor is private, so construction only goes through Builder.build after both inputs
  // are checked.
  private DaggerTrafficCardTransactionDetailComponent(AppComponent2 appComponent,
      PresenterContract viewParam) {

    initialize(appComponent, viewParam);

  }

  public static TrafficCardTransactionDetailComponent.Builder builder() {
    return new Builder();
  }

  // Each field must be set before the line that reads it, since factory create calls receive the
  // current field values. For example, if the presenter line ran first, every provider handed to
  // it would be null.
  private void initialize(final AppComponent2 appComponent,
      final PresenterContract viewParam) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    // Building the provider does not build the model. Construction waits for the first get(),
    // which the presenter side triggers through its own provider.
    this.trafficCardTransactionDetailModelProvider = DoubleCheck.provider(TrafficCardTransactionDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the already checked, non-null view, so the view provider cannot yield
    // null.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    // The six providers are passed positionally: model, view, error handler, application, image
    // loader, app manager. This order must match the factory's create parameters.
    this.trafficCardTransactionDetailPresenterProvider = DoubleCheck.provider(TrafficCardTransactionDetailPresenterFactory.create((Provider) trafficCardTransactionDetailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TrafficCardTransactionDetailActivity activity) {
    injectTrafficCardTransactionDetailActivity(activity);
  }

  // Only the first call does any construction. After that, the presenter comes from the
  // DoubleCheck cache.
  private TrafficCardTransactionDetailActivity injectTrafficCardTransactionDetailActivity(
      TrafficCardTransactionDetailActivity instance) {
    PresenterInjector.injectMPresenter(instance, trafficCardTransactionDetailPresenterProvider.get());
    return instance;
  }

  // Calling a setter with null throws a NullPointerException immediately. Skipping a setter is
  // only caught later, in build.
  public static final class Builder implements TrafficCardTransactionDetailComponent.Builder {
    public AppComponent2 appComponent;

    public PresenterContract view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PresenterContract view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TrafficCardTransactionDetailComponent build() {
      // The check order decides the error message. With both inputs missing, the
      // IllegalStateException names PresenterContract first.
      Preconditions.checkBuilderRequirement(view, PresenterContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTrafficCardTransactionDetailComponent(appComponent, view);
    }
  }

  // The six nested adapters share one shape. Each holds the parent component and forwards get() to
  // a single accessor, asking again on every call.
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // This check turns a null from the parent into a NullPointerException with the message
      // below, at the point of lookup.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The application adapter is shared: the same instance is passed to both the model and presenter
  // factories.
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_application implements Provider<Application> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_application(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_gson implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_gson(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // This adapter is the first one created in initialize, and only the model factory uses it.
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
