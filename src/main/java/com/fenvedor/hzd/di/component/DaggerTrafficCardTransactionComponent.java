/*
 * Assembles the object graph for TrafficCardTransactionActivity from a parent AppComponent2 and a
 * TrafficCardTransactionView. Builder collects both inputs, and build() rejects either one if it
 * is missing. initialize then wraps each parent-supplied service in a small adapter provider and
 * feeds those adapters into a memoized model provider and a memoized presenter provider. inject()
 * pulls the presenter and hands it with the activity to PresenterInjector, so the presenter and
 * model are built lazily on the first injection and then reused by this component instance.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TrafficCardTransactionModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardTransactionPresenter;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardTransactionActivity;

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
import unnamed.TrafficCardTransactionModelFactory;
import unnamed.TrafficCardTransactionPresenterFactory;
import unnamed.TrafficCardTransactionView;

/**
 * The unchecked and raw-type warnings are silenced because initialize passes the memoized model
 * provider through a raw Provider cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrafficCardTransactionComponent implements TrafficCardTransactionComponent {
  // This adapter reads the repository manager from the parent AppComponent2 on each get(). It is
  // one of the three inputs to the model factory.
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  // DoubleCheck memoizes this provider, so the model is built at most once per component instance,
  // on the first get(), and shared after that.
  public Provider<TrafficCardTransactionModel> trafficCardTransactionModelProvider;

  // This provider always returns the exact view object given to the builder. It is never
  // reassigned after initialize.
  public Provider<TrafficCardTransactionView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  // This provider is memoized like the model provider, so every inject call on one component
  // instance receives the same presenter object.
  public Provider<TrafficCardTransactionPresenter> trafficCardTransactionPresenterProvider;

  // The constructor is reachable only through Builder.build, which has already rejected a missing
  // view or app component.
  private DaggerTrafficCardTransactionComponent(AppComponent2 appComponent,
      TrafficCardTransactionView viewParam) {

    initialize(appComponent, viewParam);

  }

  // Callers must set both appComponent and view on the returned builder before calling build, or
  // build throws.
  public static TrafficCardTransactionComponent.Builder builder() {
    return new Builder();
  }

  // Order matters here. Each provider field must be assigned before it is passed to a factory,
  // because the factory receives the field's value at that moment. Moving the model line above the
  // three adapter lines would hand it null providers.
  private void initialize(final AppComponent2 appComponent,
      final TrafficCardTransactionView viewParam) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    // No model is created here. DoubleCheck defers construction until the first get() on this
    // provider.
    this.trafficCardTransactionModelProvider = DoubleCheck.provider(TrafficCardTransactionModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    // The raw Provider cast drops the generic type of the memoized model provider. The order of
    // the six arguments must match the factory's create parameters.
    this.trafficCardTransactionPresenterProvider = DoubleCheck.provider(TrafficCardTransactionPresenterFactory.create((Provider) trafficCardTransactionModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TrafficCardTransactionActivity activity) {
    injectTrafficCardTransactionActivity(activity);
  }

  // The first call builds the presenter, and later calls return the cached one. So two activities
  // injected by the same component share one presenter.
  private TrafficCardTransactionActivity injectTrafficCardTransactionActivity(
      TrafficCardTransactionActivity instance) {
    PresenterInjector.injectMPresenter(instance, trafficCardTransactionPresenterProvider.get());
    return instance;
  }

  // The setters reject null at once with a NullPointerException, while build reports any setter
  // that was never called.
  public static final class Builder implements TrafficCardTransactionComponent.Builder {
    public AppComponent2 appComponent;

    public TrafficCardTransactionView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TrafficCardTransactionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TrafficCardTransactionComponent build() {
      // The view is checked before the app component. If neither setter was called, the
      // IllegalStateException names TrafficCardTransactionView rather than AppComponent2.
      Preconditions.checkBuilderRequirement(view, TrafficCardTransactionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTrafficCardTransactionComponent(appComponent, view);
    }
  }

  // Each adapter class below wraps the parent AppComponent2 and queries it again on every get().
  // Nothing is cached at this level.
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the parent component fails here with a NullPointerException carrying this
      // message, instead of flowing into the presenter.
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

  // The application adapter is the only one passed to both the model factory and the presenter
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

  // This adapter is created first in initialize. It feeds only the model factory, together with
  // the gson and application adapters.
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
