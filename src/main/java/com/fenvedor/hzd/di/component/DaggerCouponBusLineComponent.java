/*
 * Builds the object graph for CouponBusLineActivity from an AppComponent2 and a CouponBusLineView.
 * Builder gathers both inputs, and the private constructor runs initialize to link providers. Six
 * adapters read app-level objects from AppComponent2: repository manager, Gson and application go
 * into the model factory. The memoized model, the view, error handler, application, image loader
 * and app manager go into the presenter factory. inject then places the one presenter per
 * component onto the activity, so build has to finish before any inject call.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.CouponBusLineModel;
import com.fenvedor.hzd.mvp.presenter.CouponBusLinePresenter;
import com.fenvedor.hzd.mvp.ui.activity.CouponBusLineActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseActivityMembersInjector;
import unnamed.CouponBusLineModelFactory;
import unnamed.CouponBusLinePresenterFactory;
import unnamed.CouponBusLineView;
import unnamed.ImageLoader2;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class DaggerCouponBusLineComponent implements CouponBusLineComponent {
  /**
   * Every provider field is written once in initialize and is null until the constructor
   * completes.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Memoized through DoubleCheck, so this component builds at most one CouponBusLineModel.
   */
  public Provider<CouponBusLineModel> couponBusLineModelProvider;

  public Provider<CouponBusLineView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<CouponBusLinePresenter> couponBusLinePresenterProvider;

  /**
   * Reachable only through Builder.build, which has already checked that both inputs are present.
   */
  private DaggerCouponBusLineComponent(AppComponent2 appComponent, CouponBusLineView view) {
    initialize(appComponent, view);
  }

  /**
   * Each call returns a separate builder with both inputs unset.
   */
  public static CouponBusLineComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before they are passed on; moving a factory call above the assignment
   * of one of its inputs would hand it null. The presenter, last here, depends on seven of the
   * eight fields set before it.
   */
  private void initialize(AppComponent2 appComponent, CouponBusLineView view) {
    this.repositoryManagerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    // The factory's output is cached with double-checked locking, so concurrent first get() calls
    // still produce one model.
    this.couponBusLineModelProvider =
        DoubleCheck.provider(CouponBusLineModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view from the builder so that each get() returns that exact object.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    // Also memoized, so the presenter and its model live as long as this component. The raw
    // Provider cast lets the model provider through without a compile-time type check.
    this.couponBusLinePresenterProvider =
        DoubleCheck.provider(
            CouponBusLinePresenterFactory.create(
                (Provider) couponBusLineModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Two inject calls on one component give both activity objects the same presenter, because the
   * provider below is cached.
   */
  @Override
  public void inject(CouponBusLineActivity activity) {
    injectCouponBusLineActivity(activity);
  }

  /**
   * Hands the presenter to BaseActivityMembersInjector.injectMPresenter, then returns the same
   * instance that came in.
   */
  private CouponBusLineActivity injectCouponBusLineActivity(CouponBusLineActivity instance) {
    BaseActivityMembersInjector.injectMPresenter(instance, couponBusLinePresenterProvider.get());
    return instance;
  }

  /**
   * Order of setter calls is free and a repeated setter overwrites the earlier value.
   */
  public static final class Builder implements CouponBusLineComponent.Builder {
    public AppComponent2 appComponent;

    public CouponBusLineView view;

    private Builder() {}

    /**
     * A null argument throws NullPointerException here, before build is ever reached.
     */
    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CouponBusLineView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CouponBusLineComponent build() {
      // An unset input throws IllegalStateException; with both missing, the message names
      // CouponBusLineView because it is checked first.
      Preconditions.checkBuilderRequirement(view, CouponBusLineView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerCouponBusLineComponent(appComponent, view);
    }
  }

  /**
   * Bridges AppComponent2.appManager() to a Provider; the five classes after it bridge the other
   * accessors the same way.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No caching here: each get() asks appComponent again, and a null answer throws
     * NullPointerException with the message shown.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_application implements Provider<Application> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_application(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_gson implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_gson(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
