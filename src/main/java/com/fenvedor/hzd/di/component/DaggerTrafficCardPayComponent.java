/*
 * Wires TrafficCardPayActivity to a TrafficCardPayPresenter, with a PaymentView as the view type.
 * The Builder takes the PaymentView and an AppComponent2; build() checks both and constructs the
 * component, whose initialize creates adapter providers over the AppComponent2 accessors and
 * memoized providers for the model and presenter. On inject the activity receives the presenter,
 * which is made on first use and reused for the rest of this component's life.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TrafficCardPayModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardPayPresenter;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardPayActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import unnamed.PaymentView;
import unnamed.PresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TrafficCardPayModelFactory;
import unnamed.TrafficCardPayPresenterFactory;

/**
 * The raw Provider cast in initialize is what triggers the suppressed raw-type and unchecked
 * warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrafficCardPayComponent implements TrafficCardPayComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  // Memoized through DoubleCheck: one TrafficCardPayModel per component, built on first request
  // from the repository manager, Gson and Application providers.
  public Provider<TrafficCardPayModel> trafficCardPayModelProvider;

  // Holds the PaymentView from the builder, not a view type named after the pay screen, so the
  // presenter factory receives that PaymentView.
  public Provider<PaymentView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<TrafficCardPayPresenter> trafficCardPayPresenterProvider;

  // Private, so every instance goes through the Builder and its null checks.
  private DaggerTrafficCardPayComponent(AppComponent2 appComponentParam, PaymentView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static TrafficCardPayComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponentParam, final PaymentView viewParam) {
    // The order matters: the model factory below reads repositoryManagerProvider, gsonProvider and
    // applicationProvider as they stand when it runs, so they must be assigned before it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.trafficCardPayModelProvider = DoubleCheck.provider(TrafficCardPayModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Always returns the PaymentView passed to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // Takes six providers, including the same applicationProvider instance the model uses;
    // DoubleCheck means every inject on this component hands out one shared presenter.
    this.trafficCardPayPresenterProvider = DoubleCheck.provider(TrafficCardPayPresenterFactory.create((Provider) trafficCardPayModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TrafficCardPayActivity activity) {
    injectTrafficCardPayActivity(activity);
  }

  // The first get() here builds the presenter and the model behind it; a second activity injected
  // by the same component gets the same presenter object.
  private TrafficCardPayActivity injectTrafficCardPayActivity(TrafficCardPayActivity instance) {
    PresenterInjector.injectMPresenter(instance, trafficCardPayPresenterProvider.get());
    return instance;
  }

  // view and appComponent are both required; build() fails if either is still null.
  public static final class Builder implements TrafficCardPayComponent.Builder {
    public PaymentView view;

    public AppComponent2 appComponent;

    private Builder() {
    }

    @Override
    public Builder view(PaymentView view) {
      // Fails fast with a NullPointerException on null instead of deferring the error to build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TrafficCardPayComponent build() {
      // Throws IllegalStateException naming PaymentView or AppComponent2 when that value was never
      // set.
      Preconditions.checkBuilderRequirement(view, PaymentView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTrafficCardPayComponent(appComponent, view);
    }
  }

  // The adapters below ask AppComponent2 on each get() and throw NullPointerException with the
  // quoted message when it returns null; any reuse of the returned objects depends on
  // AppComponent2, not on these classes.
  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent2 appComponent;

    public ApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public GsonProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public ImageLoaderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
