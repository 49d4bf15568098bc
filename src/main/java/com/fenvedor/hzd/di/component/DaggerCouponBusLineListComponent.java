package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.CouponBusLineListModel;
import com.fenvedor.hzd.mvp.presenter.CouponBusLineListPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.CouponBusLineListFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import unnamed.AppManager;
import unnamed.BaseFragmentMembersInjector;
import unnamed.CouponBusLineListModelFactory;
import unnamed.CouponBusLineListPresenterFactory;
import unnamed.CouponBusLineListView;
import unnamed.ImageLoader2;
import unnamed.RetrofitServiceProvider;
import unnamed.cu1;
import unnamed.gb1;
import unnamed.ib1;
import unnamed.kb1;

/**
 * Wires the coupon bus line list fragment. Adapters over appComponent feed the model factory, and
 * the model, the view and those adapters feed the presenter factory. Built only through Builder,
 * since the constructor is private.
 */
public final class DaggerCouponBusLineListComponent implements CouponBusLineListComponent {
  public cu1<RetrofitServiceProvider> repositoryManagerProvider;

  public cu1<Gson> gsonProvider;

  public cu1<Application> applicationProvider;

  public cu1<CouponBusLineListModel> couponBusLineListModelProvider;

  public cu1<CouponBusLineListView> viewProvider;

  public cu1<RxErrorHandler> rxErrorHandlerProvider;

  public cu1<ImageLoader2> imageLoaderProvider;

  public cu1<AppManager> appManagerProvider;

  public cu1<CouponBusLineListPresenter> couponBusLineListPresenterProvider;

  /**
   * Reached only via build(), once both arguments have passed the builder's checks.
   */
  private DaggerCouponBusLineListComponent(AppComponent2 appComponent, CouponBusLineListView view) {
    initialize(appComponent, view);
  }

  public static CouponBusLineListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keep this order. Each create call captures the provider fields as they are when it runs, so
   * every field passed to a later factory must already be assigned; a reorder would hand that
   * factory null.
   */
  private void initialize(AppComponent2 appComponent, CouponBusLineListView view) {
    this.repositoryManagerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    // Needs the repository manager, gson and application adapters from the lines above.
    this.couponBusLineListModelProvider =
        gb1.provider(CouponBusLineListModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is the one given to the builder, not one taken from appComponent, so one component
    // serves one fragment's view.
    this.viewProvider = ib1.create(view);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    // The raw cast discards the type argument, so the compiler does not check the model type
    // against what the factory expects.
    this.couponBusLineListPresenterProvider =
        gb1.provider(
            CouponBusLineListPresenterFactory.create(
                (cu1) couponBusLineListModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CouponBusLineListFragment couponbuslinelistFragment) {
    injectCouponBusLineListFragment(couponbuslinelistFragment);
  }

  /**
   * The presenter is taken from its provider at injection time and passed to the base fragment
   * injector, not to the activity one.
   */
  private CouponBusLineListFragment injectCouponBusLineListFragment(
      CouponBusLineListFragment instance) {
    BaseFragmentMembersInjector.injectMPresenter(
        instance, couponBusLineListPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). A second call to a setter replaces the earlier
   * value.
   */
  public static final class Builder implements CouponBusLineListComponent.Builder {
    public AppComponent2 appComponent;

    public CouponBusLineListView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = kb1.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CouponBusLineListView view) {
      this.view = kb1.checkNotNull(view);
      return this;
    }

    @Override
    public CouponBusLineListComponent build() {
      kb1.checkBuilderRequirement(view, CouponBusLineListView.class);
      kb1.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerCouponBusLineListComponent(appComponent, view);
    }
  }

  /**
   * Forwards to appComponent. It keeps the reference and calls appManager() anew on every get(),
   * with no caching in the adapter.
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
   * Same forwarding pattern, for application().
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
   * Same forwarding pattern, for gson(), used only by the model factory.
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
