/*
 * Supplies a HomeSearchActivity with its presenter by assembling providers around an AppComponent2
 * and a ViewContract. The Builder validates both inputs and passes itself to the private
 * constructor, whose initialize links six forwarding adapters, a model provider and a presenter
 * provider in dependency order. DoubleCheck caches the model and presenter, so one component
 * yields one of each. inject hands the presenter, with the activity, to
 * BaseActivityMembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.HomeSearchModel;
import com.fenvedor.hzd.mvp.presenter.HomeSearchPresenter;
import com.fenvedor.hzd.mvp.ui.activity.HomeSearchActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseActivityMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.HomeSearchModelFactory;
import unnamed.HomeSearchPresenterFactory;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.ViewContract;

public final class DaggerHomeSearchComponent implements HomeSearchComponent {
  /**
   * Set during construction by initialize and read afterwards by inject; these fields are null
   * before that.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<HomeSearchModel> homeSearchModelProvider;

  public Provider<ViewContract> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<HomeSearchPresenter> homeSearchPresenterProvider;

  private DaggerHomeSearchComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts with neither input set; build refuses to proceed until appComponent and view have been
   * given.
   */
  public static HomeSearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory.create call takes provider objects from fields, so those fields must be assigned
   * first; otherwise it would receive null. That is why the model provider follows the three
   * adapters it uses, and the presenter provider comes last. Nothing here calls get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck keeps the first HomeSearchModel, so the presenter and any later get() share it.
    this.homeSearchModelProvider =
        DoubleCheck.provider(
            HomeSearchModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The ViewContract from the Builder, returned unchanged on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(builder.appComponent);
    // Cached too: injecting two activities with one component gives both the same
    // HomeSearchPresenter.
    this.homeSearchPresenterProvider =
        DoubleCheck.provider(
            HomeSearchPresenterFactory.create(
                homeSearchModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Getting the presenter here triggers its creation on the first call, then it is passed with the
   * activity to BaseActivityMembersInjector.injectMPresenter.
   */
  private HomeSearchActivity injectHomeSearchActivity(
      HomeSearchActivity instance) {
    BaseActivityMembersInjector.injectMPresenter(instance, homeSearchPresenterProvider.get());
    return instance;
  }

  /**
   * Works on the activity passed in, so the returned reference is not needed.
   */
  @Override
  public void inject(HomeSearchActivity activity) {
    injectHomeSearchActivity(activity);
  }

  /**
   * The two public fields are read directly by initialize once build succeeds.
   */
  public static final class Builder implements HomeSearchComponent.Builder {
    public AppComponent2 appComponent;

    public ViewContract view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // Rejects null at once with NullPointerException, so a null can never be stored.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ViewContract view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeSearchComponent build() {
      // Throws IllegalStateException if a setter was skipped. view is checked before appComponent,
      // so with both missing the message names ViewContract.
      Preconditions.checkBuilderRequirement(view, ViewContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerHomeSearchComponent(this);
    }
  }

  /**
   * Each get() asks appComponent.repositoryManager() again; no value is kept in the adapter.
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

  /**
   * Forwards to appComponent.gson() and throws NullPointerException with the message above on
   * null.
   */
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

  /**
   * Forwards to appComponent.application(); one instance serves both the model and presenter
   * factories.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_application implements Provider<Application> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_application(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.rxErrorHandler(); only the presenter factory takes it.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.imageLoader(); a null result is rejected in the same way.
   */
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

  /**
   * Forwards to appComponent.appManager() through the AppComponent2 fixed at construction.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
