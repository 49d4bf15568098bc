/*
 * Supplies TrafficCardCategoryActivity with a TrafficCardCategoryPresenter, whose dependencies
 * come partly from a caller-supplied TrafficCardCategoryView and partly from AppComponent2. Setup
 * runs in a fixed order: builder(), then view() and appComponent(), then build(), which runs
 * initialize(). Only after that can inject() be called. initialize() chains the providers: three
 * parent-component wrappers feed the model factory, and the model, view and three more wrappers
 * feed the presenter factory. DoubleCheck makes the model and presenter single instances per
 * component, created lazily when the first activity is injected.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TrafficCardCategoryModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardCategoryPresenter;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardCategoryActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.AppComponent2;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import unnamed.PresenterMembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.mvp.model.TrafficCardCategoryModel_Factory;
import unnamed.TrafficCardCategoryPresenterFactory;
import unnamed.TrafficCardCategoryView;
import dagger.internal.InstanceFactory;

@SuppressWarnings("unused")
public final class DaggerTrafficCardCategoryComponent implements TrafficCardCategoryComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * The single model instance for this component, created by the factory on first get() and then
   * returned unchanged.
   */
  public Provider<TrafficCardCategoryModel> trafficCardCategoryModelProvider;

  /**
   * Returns the builder's view object on every call; a component is tied to one view for its whole
   * life.
   */
  public Provider<TrafficCardCategoryView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Lazily built and then cached; every activity injected through this component shares it.
   */
  public Provider<TrafficCardCategoryPresenter> trafficCardCategoryPresenterProvider;

  private DaggerTrafficCardCategoryComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Each Builder produces an independent component with its own model and presenter instances.
   */
  public static TrafficCardCategoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run top-down because later factories capture earlier provider fields. A field
   * still unset at that point would be captured as null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck ensures the model factory runs at most once, even if the model is requested more
    // than once.
    this.trafficCardCategoryModelProvider =
        DoubleCheck.provider(
            TrafficCardCategoryModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Cannot see a null view, because build() has already rejected one.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Presenter dependencies are the cached model, the fixed view, and four parent-component
    // lookups; the model is passed as a raw Provider.
    this.trafficCardCategoryPresenterProvider =
        DoubleCheck.provider(
            TrafficCardCategoryPresenterFactory.create(
                (Provider) trafficCardCategoryModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TrafficCardCategoryActivity activity) {
    injectTrafficCardCategoryActivity(activity);
  }

  /**
   * The first call creates the presenter, and later calls reuse it. Example: injecting the
   * category activity again after recreation, with the same component, hands back the presenter
   * bound to the original view.
   */
  private TrafficCardCategoryActivity injectTrafficCardCategoryActivity(
      TrafficCardCategoryActivity instance) {
    PresenterMembersInjector.injectMPresenter(
        instance, trafficCardCategoryPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately; build() then rejects any setter that was never called.
   */
  public static final class Builder implements TrafficCardCategoryComponent.Builder {
    public TrafficCardCategoryView view;

    public AppComponent2 appComponent;

    private Builder() {
    }

    @Override
    public Builder view(TrafficCardCategoryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TrafficCardCategoryComponent build() {
      // Throws IllegalStateException if view() was not called, before the appComponent check runs.
      Preconditions.checkBuilderRequirement(view, TrafficCardCategoryView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTrafficCardCategoryComponent(this);
    }
  }

  /**
   * Defers to AppComponent2 on every get(); any caching is left to the parent component.
   */
  public static class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here with this message rather than reaching the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public GsonProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent2 appComponent;

    public ApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Used twice during setup, by both the model factory and the presenter factory, and calls
     * AppComponent2 on each get().
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class ImageLoaderProvider implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public ImageLoaderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Consulted only when the presenter is created, so a missing image loader surfaces at first
     * injection, not at build().
     */
    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The last lookup in the presenter's dependency list; a null result stops presenter creation
     * with a NullPointerException.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
