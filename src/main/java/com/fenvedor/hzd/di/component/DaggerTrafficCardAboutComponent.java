/*
 * Builds the object graph for TrafficCardAboutActivity and hands that activity its presenter. A
 * caller gets a Builder from builder(), supplies the view and the AppComponent2, and calls
 * build(); then inject() fills the activity's presenter. Six providers are small wrappers that
 * read shared objects from AppComponent2 only when get() is called. The model and presenter
 * providers are wrapped in DoubleCheck, so each component builds at most one model and one
 * presenter. The presenter therefore goes to every activity injected through the same component.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TrafficCardAboutModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardAboutPresenter;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardAboutActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.AppComponent2;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import unnamed.ModelContract;
import unnamed.PresenterMembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.mvp.model.TrafficCardAboutModel_Factory;
import unnamed.TrafficCardAboutPresenterFactory;
import dagger.internal.InstanceFactory;

@SuppressWarnings("unused")
public final class DaggerTrafficCardAboutComponent implements TrafficCardAboutComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck, so the presenter and anything else asking this component for the model
   * get the same instance.
   */
  public Provider<TrafficCardAboutModel> trafficCardAboutModelProvider;

  /**
   * Wraps the exact view passed to the builder; every get() returns that same object.
   */
  public Provider<ModelContract> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Lazy and cached: the presenter, and through it the model, are created on the first get(), not
   * when the component is built.
   */
  public Provider<TrafficCardAboutPresenter> trafficCardAboutPresenterProvider;

  private DaggerTrafficCardAboutComponent(Builder builder) {
    initialize(builder);

  }

  public static TrafficCardAboutComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before it is passed to a factory below, or the
   * factory would receive null. Example: moving the presenter assignment above the model
   * assignment would hand the presenter factory a null model provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.trafficCardAboutModelProvider =
        DoubleCheck.provider(
            TrafficCardAboutModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory.create rejects null, but build() has already checked the view, so this line
    // cannot fail for a built component.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The model provider goes in as a raw Provider, so its generic type is not matched here
    // against the factory's parameter.
    this.trafficCardAboutPresenterProvider =
        DoubleCheck.provider(
            TrafficCardAboutPresenterFactory.create(
                (Provider) trafficCardAboutModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TrafficCardAboutActivity activity) {
    injectTrafficCardAboutActivity(activity);
  }

  /**
   * Calling get() here triggers the first, and only, presenter construction for this component.
   * Example: two inject calls on one component give both activities the same presenter, while a
   * second component from builder() yields a new one.
   */
  private TrafficCardAboutActivity injectTrafficCardAboutActivity(
      TrafficCardAboutActivity instance) {
    PresenterMembersInjector.injectMPresenter(instance, trafficCardAboutPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); setters may be called in any order and repeated,
   * the last value wins.
   */
  public static final class Builder implements TrafficCardAboutComponent.Builder {
    public ModelContract view;

    public AppComponent2 appComponent;

    private Builder() {
    }

    @Override
    public Builder view(ModelContract view) {
      // A null view fails here with a NullPointerException rather than later during injection.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TrafficCardAboutComponent build() {
      // A setter that was never called leaves its field null, and build() then fails with an
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, ModelContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTrafficCardAboutComponent(this);
    }
  }

  /**
   * These wrappers keep only the AppComponent2 reference; the component's methods run on each
   * get(), with no caching at this level.
   */
  public static class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the parent component becomes a NullPointerException carrying this message, so
      // the presenter or model never receives null.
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

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Unlike the model and presenter, this provider is not cached, so every get() asks AppComponent2
   * again.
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

  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same null guard as the other wrappers: the presenter factory never sees a null AppManager.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
