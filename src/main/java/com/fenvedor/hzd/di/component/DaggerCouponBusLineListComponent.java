/*
 * Builds the object graph for CouponBusLineListFragment from an AppComponent2 and a
 * CouponBusLineListView. A builder takes both inputs; the private constructor calls initialize,
 * which creates six adapters over AppComponent2 accessors. It feeds three of them into a memoized
 * model provider, then the model, view and four adapters into a memoized presenter provider.
 * inject supplies the fragment with that presenter through BaseFragmentMembersInjector, so each
 * component serves exactly one presenter and one model to every fragment it injects.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.CouponBusLineListModel;
import com.fenvedor.hzd.mvp.presenter.CouponBusLineListPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.CouponBusLineListFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import unnamed.CouponBusLineListModelFactory;
import unnamed.CouponBusLineListPresenterFactory;
import unnamed.CouponBusLineListView;
import unnamed.ImageLoader2;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class DaggerCouponBusLineListComponent implements CouponBusLineListComponent {
  /**
   * Each provider field is set once during initialize and is null before the constructor finishes.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes this a single CouponBusLineListModel per component, created on the first
   * get().
   */
  public Provider<CouponBusLineListModel> couponBusLineListModelProvider;

  public Provider<CouponBusLineListView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<CouponBusLineListPresenter> couponBusLineListPresenterProvider;

  /**
   * Only Builder.build calls this, after confirming that view and appComponent are both non-null.
   */
  private DaggerCouponBusLineListComponent(AppComponent2 appComponent, CouponBusLineListView view) {
    initialize(appComponent, view);
  }

  /**
   * Every call yields an independent builder with no inputs set.
   */
  public static CouponBusLineListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: the three model inputs, then the model, then the view and
   * remaining adapters, then the presenter. Putting a factory call ahead of one of its inputs
   * would pass a null provider into that factory.
   */
  private void initialize(AppComponent2 appComponent, CouponBusLineListView view) {
    this.repositoryManagerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    // Double-checked locking in DoubleCheck ensures concurrent first requests still share one
    // model instance.
    this.couponBusLineListModelProvider =
        DoubleCheck.provider(CouponBusLineListModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // Turns the builder's view into a provider that returns that same object on every get().
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    // The presenter receives the cached model provider and the same applicationProvider the model
    // uses. Because the model provider goes through a raw Provider cast, its type is not checked
    // at compile time.
    this.couponBusLineListPresenterProvider =
        DoubleCheck.provider(
            CouponBusLineListPresenterFactory.create(
                (Provider) couponBusLineListModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Every fragment injected through one component receives the same presenter; for example,
   * injecting two fragment objects in turn leaves both holding one instance.
   */
  @Override
  public void inject(CouponBusLineListFragment couponbuslinelistFragment) {
    injectCouponBusLineListFragment(couponbuslinelistFragment);
  }

  /**
   * Fetches the cached presenter, passes it to BaseFragmentMembersInjector.injectMPresenter, and
   * returns the fragment unchanged.
   */
  private CouponBusLineListFragment injectCouponBusLineListFragment(
      CouponBusLineListFragment instance) {
    BaseFragmentMembersInjector.injectMPresenter(
        instance, couponBusLineListPresenterProvider.get());
    return instance;
  }

  /**
   * Setters can come in any order; calling one again replaces its earlier value.
   */
  public static final class Builder implements CouponBusLineListComponent.Builder {
    public AppComponent2 appComponent;

    public CouponBusLineListView view;

    private Builder() {}

    /**
     * Rejects null immediately with NullPointerException, so a missing app component never reaches
     * initialize.
     */
    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CouponBusLineListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CouponBusLineListComponent build() {
      // Missing inputs throw IllegalStateException, view first, so a builder with nothing set
      // reports CouponBusLineListView.
      Preconditions.checkBuilderRequirement(view, CouponBusLineListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerCouponBusLineListComponent(appComponent, view);
    }
  }

  /**
   * Exposes AppComponent2.appManager() as a Provider; the adapters below do the same for the other
   * five accessors.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each get() queries appComponent afresh without caching; a null return throws
     * NullPointerException carrying the message shown.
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
