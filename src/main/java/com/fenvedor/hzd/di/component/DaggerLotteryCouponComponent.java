/*
 * Supplies LotteryCouponActivity with its presenter. The Builder gathers a LotteryView and an
 * AppComponent2, and build() creates the component. initialize() links app-level providers into a
 * cached LotteryCouponModel provider and then a cached LotteryCouponPresenter provider that also
 * takes the view, error handler, Application, image loader and app manager. inject() obtains the
 * presenter and sets it on the activity through BaseActivityMembersInjector. One model and one
 * presenter exist per component instance, created only on the first injection.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.LotteryCouponModel;
import com.fenvedor.hzd.mvp.presenter.LotteryCouponPresenter;
import com.fenvedor.hzd.mvp.ui.activity.LotteryCouponActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.LotteryCouponPresenterFactory;
import unnamed.BaseActivityMembersInjector;
import unnamed.ImageLoader2;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import unnamed.LotteryCouponModelFactory;
import unnamed.LotteryView;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
public final class DaggerLotteryCouponComponent implements LotteryCouponComponent {
  /**
   * Filled once by initialize(). The factories receive the Provider objects themselves, so
   * replacing these public fields afterwards does not reach the model or presenter.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * The DoubleCheck wrapper means the model is constructed on the first get() and the same object
   * is returned on every later call.
   */
  public Provider<LotteryCouponModel> lotteryCouponModelProvider;

  /**
   * Hands back the LotteryView given to the builder each time.
   */
  public Provider<LotteryView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached per component: the first inject() builds the presenter and later injections reuse it.
   */
  public Provider<LotteryCouponPresenter> lotteryCouponPresenterProvider;

  /**
   * Invoked only from Builder.build(), after both inputs were confirmed set.
   */
  private DaggerLotteryCouponComponent(AppComponent2 appComponentParam, LotteryView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call gives a new Builder. Building twice gives two components that do not share a model
   * or presenter.
   */
  public static LotteryCouponComponent.Builder builder() {
    return new DaggerLotteryCouponComponent.Builder();
  }

  /**
   * Each provider field is assigned before the factory call that consumes it. Moving a line below
   * its consumer would pass null into that factory. The model provider is created first because
   * the presenter factory takes it as an argument.
   */
  private void initialize(final AppComponent2 appComponentParam, final LotteryView viewParam) {
    this.repositoryManagerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponentParam);
    this.lotteryCouponModelProvider = DoubleCheck.provider(
        LotteryCouponModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponentParam);
    // The presenter depends on the cached model provider, so the presenter works against this
    // component's single model.
    this.lotteryCouponPresenterProvider = DoubleCheck.provider(
        LotteryCouponPresenterFactory.create(
            lotteryCouponModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  private LotteryCouponActivity injectLotteryCouponActivity(LotteryCouponActivity instance) {
    // get() builds the presenter the first time and reuses it afterwards. Injecting two activities
    // with one component would give both the same presenter object.
    BaseActivityMembersInjector.injectMPresenter(instance, lotteryCouponPresenterProvider.get());
    return instance;
  }

  /**
   * The activity's entry point. It delegates to the helper, and the returned instance is dropped
   * since the activity is modified in place.
   */
  @Override
  public void inject(LotteryCouponActivity activity) {
    injectLotteryCouponActivity(activity);
  }

  /**
   * Null passed to either setter throws NullPointerException immediately. The setters chain,
   * accept any order, and a later call replaces an earlier value.
   */
  public static final class Builder implements LotteryCouponComponent.Builder {
    public LotteryView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public DaggerLotteryCouponComponent.Builder view(LotteryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerLotteryCouponComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LotteryCouponComponent build() {
      // Fails with IllegalStateException naming the missing class when a setter was skipped,
      // before the component or any provider exists.
      Preconditions.checkBuilderRequirement(view, LotteryView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerLotteryCouponComponent(appComponent, view);
    }
  }

  /**
   * This and the following nested classes each wrap one AppComponent2 method as a Provider. No
   * value is cached, and a null result throws NullPointerException with the fixed message.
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
}
