/*
 * Assembles the dependencies for TrafficCardMigrateActivity. A Builder collects a
 * TrafficCardMigrateView and an AppComponent2, and build() passes both to the private constructor,
 * which wires every provider in initialize. Shared services (repository manager, Gson,
 * Application, RxErrorHandler, ImageLoader2, AppManager) are read from AppComponent2 through small
 * adapter providers, while the view is wrapped as a fixed instance. The model and the presenter
 * each sit behind a DoubleCheck provider, so one component instance creates each of them at most
 * once, and inject hands that presenter to the activity through PresenterInjector.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TrafficCardMigrateModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardMigratePresenter;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardMigrateActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import unnamed.PresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TrafficCardMigrateModelFactory;
import unnamed.TrafficCardMigratePresenterFactory;
import unnamed.TrafficCardMigrateView;

/**
 * The unchecked and raw-type warnings come from the raw Provider cast used when the model provider
 * is handed to the presenter factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrafficCardMigrateComponent implements TrafficCardMigrateComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  // Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
  // component returns that same instance.
  public Provider<TrafficCardMigrateModel> trafficCardMigrateModelProvider;

  public Provider<TrafficCardMigrateView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<TrafficCardMigratePresenter> trafficCardMigratePresenterProvider;

  // Reached only through Builder.build(), which has already checked that both arguments are
  // non-null.
  private DaggerTrafficCardMigrateComponent(AppComponent2 appComponentParam, TrafficCardMigrateView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static TrafficCardMigrateComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponentParam, final TrafficCardMigrateView viewParam) {
    // The three providers the model needs are created first, because the model factory receives
    // these field values at the moment it is called; moving its line above them would hand it
    // nulls.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.trafficCardMigrateModelProvider = DoubleCheck.provider(TrafficCardMigrateModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory keeps the single view object given to the builder and returns it on every
    // get().
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // Built last because it reads the model, view and service providers assigned above; the
    // DoubleCheck wrapper means repeated inject calls on one component share one presenter, which
    // in turn shares the one cached model.
    this.trafficCardMigratePresenterProvider = DoubleCheck.provider(TrafficCardMigratePresenterFactory.create((Provider) trafficCardMigrateModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TrafficCardMigrateActivity activity) {
    injectTrafficCardMigrateActivity(activity);
  }

  // The get() here creates the presenter, and through it the model, only on the first injection
  // for this component; later injections reuse both.
  private TrafficCardMigrateActivity injectTrafficCardMigrateActivity(TrafficCardMigrateActivity instance) {
    PresenterInjector.injectMPresenter(instance, trafficCardMigratePresenterProvider.get());
    return instance;
  }

  // Both setters must be called before build(); calling one twice keeps the last value.
  public static final class Builder implements TrafficCardMigrateComponent.Builder {
    public TrafficCardMigrateView view;

    public AppComponent2 appComponent;

    private Builder() {
    }

    @Override
    public Builder view(TrafficCardMigrateView view) {
      // Null is rejected here with a NullPointerException, so a null found by build() cannot have
      // come from this setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TrafficCardMigrateComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was never
      // supplied.
      Preconditions.checkBuilderRequirement(view, TrafficCardMigrateView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTrafficCardMigrateComponent(appComponent, view);
    }
  }

  // Each adapter below calls its AppComponent2 accessor on every get() with no caching of its own,
  // and throws NullPointerException with the given message if that accessor returns null.
  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent2 appComponent;

    public ApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class ImageLoaderProvider implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public ImageLoaderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
