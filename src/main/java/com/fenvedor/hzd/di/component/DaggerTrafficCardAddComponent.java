/*
 * Wires TrafficCardAddActivity to a TrafficCardAddPresenter built from a TrafficCardAddModel and a
 * TrafficCardAddView. The Builder collects the view and the AppComponent2, and build() checks that
 * both were set. initialize() then links the providers together. inject() asks the cached
 * presenter provider for its instance and passes it to the activity. Shared services such as Gson,
 * the repository manager, and the error handler come from AppComponent2 on each get(). The model
 * and presenter are created once per component on first use.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TrafficCardAddModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardAddPresenter;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardAddActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.AppComponent2;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import unnamed.PresenterMembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.mvp.model.TrafficCardAddModel_Factory;
import unnamed.TrafficCardAddPresenterFactory;
import unnamed.TrafficCardAddView;
import dagger.internal.InstanceFactory;

@SuppressWarnings("unused")
public final class DaggerTrafficCardAddComponent implements TrafficCardAddComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps the first model built; later get() calls return it without calling the
   * factory again.
   */
  public Provider<TrafficCardAddModel> trafficCardAddModelProvider;

  /**
   * Always returns the view instance given to the builder; no new view is ever created here.
   */
  public Provider<TrafficCardAddView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Built on the first get() in injectTrafficCardAddActivity, and reused for every later injection
   * through this component.
   */
  public Provider<TrafficCardAddPresenter> trafficCardAddPresenterProvider;

  /**
   * Only build() can reach this constructor, so the builder's fields have passed their null checks
   * before initialize() reads them.
   */
  private DaggerTrafficCardAddComponent(Builder builder) {
    initialize(builder);

  }

  public static TrafficCardAddComponent.Builder builder() {
    return new Builder();
  }

  /**
   * No AppComponent2 method is called here; the wrapper providers only store the reference.
   * Lookups happen when the presenter is first requested.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model depends on three providers assigned just above; reordering those lines would pass
    // null into the factory.
    this.trafficCardAddModelProvider =
        DoubleCheck.provider(
            TrafficCardAddModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The model provider is cast to raw Provider before being passed, so the compiler does not
    // check its type argument against the factory here.
    this.trafficCardAddPresenterProvider =
        DoubleCheck.provider(
            TrafficCardAddPresenterFactory.create(
                (Provider) trafficCardAddModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TrafficCardAddActivity activity) {
    injectTrafficCardAddActivity(activity);
  }

  /**
   * The presenter comes from the cached provider. Example: injecting a second
   * TrafficCardAddActivity with the same component reuses the first presenter and its view, not
   * one tied to the new activity.
   */
  private TrafficCardAddActivity injectTrafficCardAddActivity(TrafficCardAddActivity instance) {
    PresenterMembersInjector.injectMPresenter(instance, trafficCardAddPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the view and parent component until build(); both must be set, in any order.
   */
  public static final class Builder implements TrafficCardAddComponent.Builder {
    public TrafficCardAddView view;

    public AppComponent2 appComponent;

    private Builder() {
    }

    @Override
    public Builder view(TrafficCardAddView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TrafficCardAddComponent build() {
      // The view is checked first, so when both inputs are missing, the error names
      // TrafficCardAddView.
      Preconditions.checkBuilderRequirement(view, TrafficCardAddView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTrafficCardAddComponent(this);
    }
  }

  /**
   * Each get() calls appComponent.repositoryManager() afresh; results are not cached here.
   */
  public static class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from AppComponent2 into a NullPointerException with this message, instead of
      // passing null into the model.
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

  /**
   * The application object feeds both the model factory and the presenter factory through this one
   * provider.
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
     * Throws if AppComponent2 returns no image loader; this is reached only while the presenter is
     * being built.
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

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
