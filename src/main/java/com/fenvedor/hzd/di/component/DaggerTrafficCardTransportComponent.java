/*
 * Wires TrafficCardTransportActivity to its presenter, using a parent AppComponent2 and a
 * TrafficCardTransportView supplied through Builder. build() fails if either input is missing.
 * Otherwise initialize builds adapter providers over the parent's services, a memoized model
 * provider over three of them, and a memoized presenter provider over the model, view and the
 * other adapters. inject() asks the presenter provider for its one cached presenter and passes it,
 * with the activity, to PresenterInjector.injectMPresenter.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TrafficCardTransportModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardTransportPresenter;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardTransportActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader;
import dagger.internal.InstanceFactory;
import unnamed.PresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TrafficCardTransportModelFactory;
import unnamed.TrafficCardTransportPresenterFactory;
import unnamed.TrafficCardTransportView;

/**
 * The warnings are suppressed for the raw Provider cast used when passing the model provider to
 * the presenter factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrafficCardTransportComponent implements TrafficCardTransportComponent {
  // This adapter over the parent's repository manager asks AppComponent2 again on each get() and
  // feeds the model factory.
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  // DoubleCheck ensures this model is created once per component instance, lazily, on the first
  // get().
  public Provider<TrafficCardTransportModel> trafficCardTransportModelProvider;

  // This provider holds the view given to the builder and hands back that same object on every
  // get().
  public Provider<TrafficCardTransportView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  // Memoization means all activities injected through one instance of this component get the same
  // presenter.
  public Provider<TrafficCardTransportPresenter> trafficCardTransportPresenterProvider;

  // The constructor can only be called from Builder.build, after both required inputs have passed
  // their checks.
  private DaggerTrafficCardTransportComponent(AppComponent2 appComponent,
      TrafficCardTransportView viewParam) {

    initialize(appComponent, viewParam);

  }

  // Both appComponent and view must be set on this builder before build, otherwise build throws.
  public static TrafficCardTransportComponent.Builder builder() {
    return new Builder();
  }

  // The assignment order follows dependencies. The three adapters come before the model provider,
  // and every input comes before the presenter provider, because factories receive whatever the
  // field holds when create is called.
  private void initialize(final AppComponent2 appComponent,
      final TrafficCardTransportView viewParam) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    // Creating this provider runs no model code. The first get() does that.
    this.trafficCardTransportModelProvider = DoubleCheck.provider(TrafficCardTransportModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    // The model provider goes in as a raw Provider, and the remaining five providers follow in the
    // positional order the factory's create expects.
    this.trafficCardTransportPresenterProvider = DoubleCheck.provider(TrafficCardTransportPresenterFactory.create((Provider) trafficCardTransportModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TrafficCardTransportActivity activity) {
    injectTrafficCardTransportActivity(activity);
  }

  // The first call triggers presenter construction, and later calls reuse the cached presenter
  // from the DoubleCheck provider.
  private TrafficCardTransportActivity injectTrafficCardTransportActivity(
      TrafficCardTransportActivity instance) {
    PresenterInjector.injectMPresenter(instance, trafficCardTransportPresenterProvider.get());
    return instance;
  }

  // Null arguments fail in the setters with a NullPointerException. A setter that was never called
  // fails in build with an IllegalStateException.
  public static final class Builder implements TrafficCardTransportComponent.Builder {
    public AppComponent2 appComponent;

    public TrafficCardTransportView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TrafficCardTransportView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TrafficCardTransportComponent build() {
      // Because the view is checked first, a builder with nothing set reports the missing
      // TrafficCardTransportView.
      Preconditions.checkBuilderRequirement(view, TrafficCardTransportView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTrafficCardTransportComponent(appComponent, view);
    }
  }

  // Each nested adapter keeps the parent AppComponent2 and forwards get() to one accessor, caching
  // nothing.
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the parent is stopped here with a NullPointerException and this message, so it
      // never reaches a factory.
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

  // The application adapter is the one provider shared between the model factory and the presenter
  // factory.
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

  // This adapter is constructed first in initialize and consumed only by the model factory.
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
