/*
 * Builds and holds the objects MyBlueToothActivity needs. A builder takes an AppComponent2 and a
 * ConnectView, and the component turns them into providers that feed one MyBlueToothModel and one
 * MyBlueToothPresenter. Nothing app-wide is fetched at build time: each delegating provider calls
 * its AppComponent2 method only when its get() runs. The first inject creates the presenter, and
 * every later inject on this component reuses that presenter.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.MyBlueToothModel;
import com.fenvedor.hzd.mvp.presenter.MyBlueToothPresenter;
import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ConnectView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import unnamed.ImageLoader2;
import unnamed.MyBlueToothModelFactory;
import unnamed.MyBlueToothPresenterFactory;
import dagger.internal.Preconditions;
import unnamed.PresenterInjector;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
/**
 * Only builder() can create this class, because the constructor is private. The constructor
 * assigns every provider before the instance is returned, so no provider field is null once a
 * caller holds it.
 */
public final class DaggerMyBlueToothComponent implements MyBlueToothComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck memoizes the model, so at most one model exists per component even if several
   * threads ask for it at once.
   */
  public Provider<MyBlueToothModel> myBlueToothModelProvider;

  /**
   * Hands back the exact ConnectView given to the builder and never builds a new one.
   */
  public Provider<ConnectView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<MyBlueToothPresenter> myBlueToothPresenterProvider;

  /**
   * The builder has already rejected null for both arguments.
   */
  private DaggerMyBlueToothComponent(AppComponent2 appComponentParam, ConnectView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static MyBlueToothComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the provider objects as they stand when it is called. So every
   * dependency is assigned before the line that passes it on: the repository, Gson and application
   * providers come first, then the model, and the presenter comes last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponentParam, final ConnectView viewParam) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponentParam);
    this.myBlueToothModelProvider = DoubleCheck.provider(MyBlueToothModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponentParam);
    // The raw Provider cast passes the model provider to the presenter factory without generic
    // checking, which is what the unchecked suppression on this method covers. Both factories
    // receive applicationProvider.
    this.myBlueToothPresenterProvider = DoubleCheck.provider(MyBlueToothPresenterFactory.create((Provider) myBlueToothModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MyBlueToothActivity activity) {
    injectMyBlueToothActivity(activity);
  }

  /**
   * get() builds the presenter only on the first injection. An activity injected later with the
   * same component receives that same presenter. inject ignores the returned activity.
   */
  private MyBlueToothActivity injectMyBlueToothActivity(MyBlueToothActivity instance) {
    PresenterInjector.injectMPresenter(instance, myBlueToothPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException at once on null. build() then rejects any value that
   * was never set.
   */
  public static final class Builder implements MyBlueToothComponent.Builder {
    public AppComponent2 appComponent;

    public ConnectView view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ConnectView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyBlueToothComponent build() {
      // The view is checked before appComponent. So builder().appComponent(c).build() with no view
      // throws IllegalStateException naming ConnectView. If both are missing, the message still
      // names ConnectView. Each build() makes a new component with its own model and presenter.
      Preconditions.checkBuilderRequirement(view, ConnectView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerMyBlueToothComponent(appComponent, view);
    }
  }

  /**
   * Adapts one AppComponent2 method to a Provider. It caches nothing and calls repositoryManager()
   * on every get().
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the parent returns null, this throws NullPointerException with this message, and the
      // null never reaches the model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Follows the adapter pattern above, this time for the error handler passed to the presenter
   * factory.
   */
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
   * Like the other adapters, this one is not called at build time. A null from appManager()
   * surfaces when something first calls get(), such as the first inject, and not when build()
   * runs.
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
