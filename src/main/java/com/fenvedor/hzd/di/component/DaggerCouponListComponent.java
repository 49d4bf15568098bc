/*
 * Assembles the objects a coupon-list screen needs from an AppComponent2 and a CouponListView. The
 * Builder collects both inputs, and the constructor runs initialize, which chains providers
 * together. The CouponListModel is built from the repository manager, Gson and Application. The
 * CouponListPresenter is built from that model plus the view, error handler, application, image
 * loader and app manager. Each nested provider class forwards one app-component accessor and
 * rejects a null result; inject then pulls the presenter and hands it, with the activity, to
 * PresenterInjector.injectMPresenter. Model and presenter are created lazily on first request and
 * reused for the life of this component instance.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.CouponListModel;
import com.fenvedor.hzd.mvp.presenter.CouponListPresenter;
import com.fenvedor.hzd.mvp.ui.activity.CouponListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.CouponListModelFactory;
import unnamed.CouponListPresenterFactory;
import unnamed.CouponListView;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import unnamed.PresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public final class DaggerCouponListComponent implements CouponListComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<CouponListModel> couponListModelProvider;

  public Provider<CouponListView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<CouponListPresenter> couponListPresenterProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked both
   * arguments for null.
   */
  private DaggerCouponListComponent(AppComponent2 appComponentParam, CouponListView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static CouponListComponent.Builder builder() {
    return new DaggerCouponListComponent.Builder();
  }


  /**
   * The unchecked suppression covers the raw Provider cast on the model provider passed to the
   * presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponentParam, final CouponListView viewParam) {
    // The three base providers are assigned before the model provider because
    // CouponListModelFactory.create captures these field values at that moment; moving them below
    // it would hand the factory null providers.
    this.repositoryManagerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck caches the first model built, so every presenter created through this component
    // shares one CouponListModel.
    this.couponListModelProvider =
        DoubleCheck.provider(CouponListModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view passed to the builder so that each get() returns that same object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponentParam);
    // Assigned last because it reads every provider field above. DoubleCheck makes the presenter a
    // single instance per component, so injecting two activities through one component gives both
    // the same presenter.
    this.couponListPresenterProvider =
        DoubleCheck.provider(CouponListPresenterFactory.create(
            (Provider) couponListModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(CouponListActivity activity) {
    injectCouponListActivity(activity);
  }

  /**
   * The get() call here first constructs the model and presenter if nothing has requested them
   * yet; later calls reuse the cached presenter. The activity passed in is returned unchanged.
   */
  private CouponListActivity injectCouponListActivity(CouponListActivity instance) {
    PresenterInjector.injectMPresenter(instance, couponListPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters may be called in any order or repeatedly, and
   * the last value wins.
   */
  public static final class Builder implements CouponListComponent.Builder {
    public AppComponent2 appComponent;

    public CouponListView view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // A null argument throws NullPointerException right away, not at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CouponListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CouponListComponent build() {
      // The view is checked before the app component, so a builder with neither set fails with an
      // IllegalStateException naming CouponListView.
      Preconditions.checkBuilderRequirement(view, CouponListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerCouponListComponent(appComponent, view);
    }
  }

  /**
   * Adapts the app component's repositoryManager() accessor into a Provider. Each get() calls the
   * accessor again with no caching, and a null result throws NullPointerException with the message
   * below. The five classes after it apply the same pattern to their own accessors.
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
