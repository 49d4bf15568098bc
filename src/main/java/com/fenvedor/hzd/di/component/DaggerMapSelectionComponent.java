/*
 * Assembles the map selection screen. A MapPermissionView and an AppComponent2 go into the
 * Builder, and build() validates both, then constructs the component. initialize() feeds adapter
 * providers for five AppComponent2 accessors into MapSelectionModelFactory and
 * MapSelectionPresenterFactory. The view provider also goes to the presenter factory. DoubleCheck
 * makes the model and presenter singletons within one component, and inject() hands the presenter,
 * together with the activity, to PresenterInjector.injectMPresenter.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.MapSelectionModel;
import com.fenvedor.hzd.mvp.presenter.MapSelectionPresenter;
import com.fenvedor.hzd.mvp.ui.activity.MapSelectionActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import unnamed.MapPermissionView;
import unnamed.MapSelectionModelFactory;
import unnamed.MapSelectionPresenterFactory;
import unnamed.PresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public final class DaggerMapSelectionComponent implements MapSelectionComponent {
  /**
   * Every provider field is written once, by initialize(), and none is reassigned afterwards
   * within this class.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<MapSelectionModel> mapSelectionModelProvider;

  public Provider<MapPermissionView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<MapSelectionPresenter> mapSelectionPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), after both arguments are known to be
   * non-null.
   */
  private DaggerMapSelectionComponent(AppComponent2 appComponent, MapPermissionView view) {
    initialize(appComponent, view);
  }

  public static MapSelectionComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final MapPermissionView view) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The first get() creates the model from the repository manager, Gson and Application
    // providers. That instance is then kept and reused for the component's lifetime.
    this.mapSelectionModelProvider =
        DoubleCheck.provider(
            MapSelectionModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The presenter receives this provider, which always yields the MapPermissionView given to the
    // Builder.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter is created on the first get() and cached. Two activities injected by one
    // component therefore share one MapSelectionPresenter.
    this.mapSelectionPresenterProvider =
        DoubleCheck.provider(
            MapSelectionPresenterFactory.create(
                mapSelectionModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MapSelectionActivity mapSelectionActivity) {
    injectMapSelectionActivity(mapSelectionActivity);
  }

  private MapSelectionActivity injectMapSelectionActivity(MapSelectionActivity instance) {
    // This is where the graph is first materialized. Before this call, no model or presenter
    // object exists.
    PresenterInjector.injectMPresenter(instance, mapSelectionPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements MapSelectionComponent.Builder {
    /**
     * Null means "not provided yet". build() checks both fields before use.
     */
    public MapPermissionView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public Builder view(MapPermissionView view) {
      // Rejects null at once with NullPointerException, then returns this Builder so calls can be
      // chained.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // Same immediate null rejection as view(). Calling either setter twice simply overwrites the
      // earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MapSelectionComponent build() {
      // If either setter was skipped, build() throws IllegalStateException here, naming
      // MapPermissionView or AppComponent2, and no component is created.
      Preconditions.checkBuilderRequirement(view, MapPermissionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerMapSelectionComponent(appComponent, view);
    }
  }

  /**
   * Stateless apart from the AppComponent2 reference, it calls repositoryManager() on every get()
   * and converts a null result into a NullPointerException.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() re-reads appComponent.gson(), and null is refused with the message below.
   */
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

  /**
   * Shared by the model and presenter factories, each of which reaches appComponent.application()
   * through this adapter on its own get() calls.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent2 appComponent;

    public ApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes rxErrorHandler() through on each call, with no caching.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards imageLoader() per call, with the standard null check.
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public ImageLoaderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appManager() and rejects null, like the other five adapters.
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
