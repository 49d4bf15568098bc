/*
 * Provides TrafficCardRechargeActivity with its presenter. As with the builder-driven setup, a
 * TrafficCardRechargeView and an AppComponent2 are required, initialize builds adapter providers
 * over AppComponent2, and DoubleCheck makes the model and presenter single instances per
 * component. This graph is smaller: the presenter depends only on the model, the view and the
 * RxErrorHandler, so no image loader or app manager providers exist here.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TrafficCardRechargeModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardRechargePresenter;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardRechargeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import unnamed.PresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TrafficCardRechargeModelFactory;
import unnamed.TrafficCardRechargePresenterFactory;
import unnamed.TrafficCardRechargeView;

/**
 * Suppressions cover the raw Provider cast passed to the presenter factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrafficCardRechargeComponent implements TrafficCardRechargeComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  // First get() builds the recharge model from the three providers above it; later calls return
  // the cached instance.
  public Provider<TrafficCardRechargeModel> trafficCardRechargeModelProvider;

  public Provider<TrafficCardRechargeView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<TrafficCardRechargePresenter> trafficCardRechargePresenterProvider;

  // Only Builder.build() calls this, after both arguments have passed their null checks.
  private DaggerTrafficCardRechargeComponent(AppComponent2 appComponentParam,
      TrafficCardRechargeView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static TrafficCardRechargeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponentParam,
      final TrafficCardRechargeView viewParam) {
    // Assigned before the model provider because the model factory captures these field values
    // when it is called.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.trafficCardRechargeModelProvider =DoubleCheck.provider(TrafficCardRechargeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Returns the exact view object supplied to the builder on every get().
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    // Needs only three providers, unlike a presenter that also takes Application and image or app
    // managers; it must follow the model, view and error handler assignments it reads.
    this.trafficCardRechargePresenterProvider =DoubleCheck.provider(TrafficCardRechargePresenterFactory.create((Provider) trafficCardRechargeModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(TrafficCardRechargeActivity activity) {
    injectTrafficCardRechargeActivity(activity);
  }

  // Obtaining the presenter here triggers its one-time creation per component, and the model's
  // with it.
  private TrafficCardRechargeActivity injectTrafficCardRechargeActivity(
      TrafficCardRechargeActivity instance) {
    PresenterInjector.injectMPresenter(instance,
        trafficCardRechargePresenterProvider.get());
    return instance;
  }

  // Both view and appComponent must be set before build().
  public static final class Builder implements TrafficCardRechargeComponent.Builder {
    public TrafficCardRechargeView view;

    public AppComponent2 appComponent;

    private Builder() {
    }

    @Override
    public Builder view(TrafficCardRechargeView view) {
      // A null view throws NullPointerException here, immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TrafficCardRechargeComponent build() {
      // Throws IllegalStateException naming whichever type was left unset.
      Preconditions.checkBuilderRequirement(view, TrafficCardRechargeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTrafficCardRechargeComponent(appComponent, view);
    }
  }

  // Each adapter calls its AppComponent2 accessor on every get() and throws NullPointerException
  // with the quoted message if the result is null.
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
