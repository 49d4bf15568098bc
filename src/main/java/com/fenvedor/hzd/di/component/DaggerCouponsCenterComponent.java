/*
 * Builds the dependency graph for the coupons-center screen from an AppComponent2 and a
 * CouponsCenterView. Builder.build validates both inputs and calls the private constructor.
 * initialize then links the providers: the CouponsCenterModel draws on the repository manager,
 * Gson and Application, and the CouponsCenterPresenter draws on the model, the view and four
 * app-level services. inject asks for the presenter and passes it, with the activity, to
 * PresenterInjector.injectMPresenter. Only the model and presenter providers cache their results;
 * the other providers query the app component on every call.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.CouponsCenterModel;
import com.fenvedor.hzd.mvp.presenter.CouponsCenterPresenter;
import com.fenvedor.hzd.mvp.ui.activity.CouponsCenterActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.CouponsCenterModelFactory;
import unnamed.CouponsCenterPresenterFactory;
import unnamed.CouponsCenterView;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import unnamed.PresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public final class DaggerCouponsCenterComponent implements CouponsCenterComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<CouponsCenterModel> couponsCenterModelProvider;

  public Provider<CouponsCenterView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<CouponsCenterPresenter> couponsCenterPresenterProvider;

  /**
   * Reachable only through the builder, so both parameters are known to be non-null here.
   */
  private DaggerCouponsCenterComponent(AppComponent2 appComponentParam, CouponsCenterView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a fresh, empty builder; nothing is shared between builders.
   */
  public static CouponsCenterComponent.Builder builder() {
    return new DaggerCouponsCenterComponent.Builder();
  }


  /**
   * The suppression is for the raw Provider cast applied to the model provider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponentParam, final CouponsCenterView viewParam) {
    // Order matters: CouponsCenterModelFactory.create below reads these three fields when it is
    // called, so they must already hold providers.
    this.repositoryManagerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponentParam);
    // Wrapped in DoubleCheck, so the model is created once per component on first use and then
    // reused.
    this.couponsCenterModelProvider =
        DoubleCheck.provider(CouponsCenterModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // Any presenter this component builds receives exactly the view supplied to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponentParam);
    // Placed after all six dependencies are assigned, since the factory captures them now. The
    // cached presenter means repeated inject calls on one component all receive one instance.
    this.couponsCenterPresenterProvider =
        DoubleCheck.provider(CouponsCenterPresenterFactory.create(
            (Provider) couponsCenterModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(CouponsCenterActivity activity) {
    injectCouponsCenterActivity(activity);
  }

  /**
   * Requesting the presenter here is what first creates it, and with it the model; a failing
   * app-component accessor surfaces at this point as a NullPointerException.
   */
  private CouponsCenterActivity injectCouponsCenterActivity(CouponsCenterActivity instance) {
    PresenterInjector.injectMPresenter(instance, couponsCenterPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build; either may be called first.
   */
  public static final class Builder implements CouponsCenterComponent.Builder {
    public AppComponent2 appComponent;

    public CouponsCenterView view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CouponsCenterView view) {
      // Rejects null immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CouponsCenterComponent build() {
      // Checked in this order, so when both inputs are missing the IllegalStateException names
      // CouponsCenterView rather than AppComponent2.
      Preconditions.checkBuilderRequirement(view, CouponsCenterView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerCouponsCenterComponent(appComponent, view);
    }
  }

  /**
   * Turns the app component's repositoryManager() into a Provider without caching: every get()
   * calls the accessor again and throws NullPointerException with the message below if it returns
   * null.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern as the classes above, here for appManager().
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
