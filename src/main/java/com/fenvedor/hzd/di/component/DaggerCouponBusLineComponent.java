package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.CouponBusLineModel;
import com.fenvedor.hzd.mvp.presenter.CouponBusLinePresenter;
import com.fenvedor.hzd.mvp.ui.activity.CouponBusLineActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import unnamed.AppManager;
import unnamed.BaseActivityMembersInjector;
import unnamed.CouponBusLineModelFactory;
import unnamed.CouponBusLinePresenterFactory;
import unnamed.CouponBusLineView;
import unnamed.ImageLoader2;
import unnamed.RetrofitServiceProvider;
import unnamed.cu1;
import unnamed.gb1;
import unnamed.ib1;
import unnamed.kb1;

/**
 * Wires the coupon bus line screen. Adapters over appComponent feed the model factory, and the
 * model, the view and those adapters feed the presenter factory. Instances come only from
 * Builder.build(), since the constructor is private.
 */
public final class DaggerCouponBusLineComponent implements CouponBusLineComponent {
  public cu1<RetrofitServiceProvider> repositoryManagerProvider;

  public cu1<Gson> gsonProvider;

  public cu1<Application> applicationProvider;

  public cu1<CouponBusLineModel> couponBusLineModelProvider;

  public cu1<CouponBusLineView> viewProvider;

  public cu1<RxErrorHandler> rxErrorHandlerProvider;

  public cu1<ImageLoader2> imageLoaderProvider;

  public cu1<AppManager> appManagerProvider;

  public cu1<CouponBusLinePresenter> couponBusLinePresenterProvider;

  /**
   * Only build() calls this, after both arguments have passed the builder's checks.
   */
  private DaggerCouponBusLineComponent(AppComponent2 appComponent, CouponBusLineView view) {
    initialize(appComponent, view);
  }

  public static CouponBusLineComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a dependency order. Each create call reads the provider fields when it
   * runs, so a field must be set before any factory that takes it; otherwise null would be passed.
   */
  private void initialize(AppComponent2 appComponent, CouponBusLineView view) {
    this.repositoryManagerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    // Depends on the repository manager, gson and application adapters assigned above.
    this.couponBusLineModelProvider =
        gb1.provider(CouponBusLineModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is supplied through the builder rather than by appComponent, tying this component
    // to one view.
    this.viewProvider = ib1.create(view);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    // The raw cast removes the type argument, so a mismatch between the model type and the
    // factory's parameter would not be caught at compile time.
    this.couponBusLinePresenterProvider =
        gb1.provider(
            CouponBusLinePresenterFactory.create(
                (cu1) couponBusLineModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CouponBusLineActivity activity) {
    injectCouponBusLineActivity(activity);
  }

  /**
   * Fetches the presenter from its provider only when injection happens, then passes it to the
   * base activity injector.
   */
  private CouponBusLineActivity injectCouponBusLineActivity(CouponBusLineActivity instance) {
    BaseActivityMembersInjector.injectMPresenter(instance, couponBusLinePresenterProvider.get());
    return instance;
  }

  /**
   * Both appComponent and view must be set before build(). A repeated setter call overwrites the
   * earlier value.
   */
  public static final class Builder implements CouponBusLineComponent.Builder {
    public AppComponent2 appComponent;

    public CouponBusLineView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = kb1.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CouponBusLineView view) {
      this.view = kb1.checkNotNull(view);
      return this;
    }

    @Override
    public CouponBusLineComponent build() {
      kb1.checkBuilderRequirement(view, CouponBusLineView.class);
      kb1.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerCouponBusLineComponent(appComponent, view);
    }
  }

  /**
   * Forwards to appComponent. Each get() calls appManager() again, and the adapter caches nothing.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager implements cu1<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return kb1.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for application(), which feeds both the model and the presenter
   * factory.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_application implements cu1<Application> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_application(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return kb1.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for gson().
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_gson implements cu1<Gson> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_gson(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return kb1.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for imageLoader().
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader implements cu1<ImageLoader2> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return kb1.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for repositoryManager().
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager implements cu1<RetrofitServiceProvider> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RetrofitServiceProvider get() {
      return kb1.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for rxErrorHandler().
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler implements cu1<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return kb1.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
