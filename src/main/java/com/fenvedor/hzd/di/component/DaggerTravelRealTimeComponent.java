/*
 * Builds the object graph that gives a TravelRealTimeFragment its presenter, starting from an
 * AppComponent2 and a TravelRealTimeView. The Builder takes both inputs, and the private
 * constructor passes them to initialize. initialize chains the providers so that the presenter
 * factory receives the model, view and app-wide providers. inject pulls a presenter and sets it on
 * the fragment. The model and presenter are cached per component through DoubleCheck. The other
 * dependencies are read from AppComponent2 whenever they are needed.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TravelRealTimeModel;
import com.fenvedor.hzd.mvp.presenter.TravelRealTimePresenter;
import com.fenvedor.hzd.mvp.ui.fragment.TravelRealTimeFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import unnamed.ImageLoader2;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TravelRealTimeModelFactory;
import unnamed.TravelRealTimePresenterFactory;
import unnamed.TravelRealTimeView;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Provider fields are filled in only by initialize, during construction, and are not changed
 * afterwards.
 */
@SuppressWarnings("unchecked")
public final class DaggerTravelRealTimeComponent implements TravelRealTimeComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * The model is built lazily on the first get from the repository manager, Gson and Application
   * providers. After that, the same instance is returned.
   */
  public Provider<TravelRealTimeModel> travelRealTimeModelProvider;

  public Provider<TravelRealTimeView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached, so one presenter serves every inject call made on this component.
   */
  public Provider<TravelRealTimePresenter> travelRealTimePresenterProvider;

  private DaggerTravelRealTimeComponent(
      AppComponent2 appComponentParam, TravelRealTimeView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TravelRealTimeComponent.Builder builder() {
    return new DaggerTravelRealTimeComponent.Builder();
  }

  /**
   * The model provider must exist before the presenter factory is created, because the factory
   * stores the provider objects it is given. Passing a field that is still unassigned would store
   * a null. Nothing is fetched from AppComponent2 here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent2 appComponentParam, final TravelRealTimeView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.travelRealTimeModelProvider =
        DoubleCheck.provider(
            TravelRealTimeModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // This provider hands back the same view instance that the builder received.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.travelRealTimePresenterProvider =
        DoubleCheck.provider(
            TravelRealTimePresenterFactory.create(
                travelRealTimeModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TravelRealTimeFragment travelRealTimeFragment) {
    injectTravelRealTimeFragment(travelRealTimeFragment);
  }

  /**
   * The presenter is created, together with its model, on the first injection only. Any later
   * fragment injected through this component receives that same presenter.
   */
  private TravelRealTimeFragment injectTravelRealTimeFragment(
      TravelRealTimeFragment instance) {
    BaseFragmentMembersInjector.injectMPresenter(
        instance, travelRealTimePresenterProvider.get());
    return instance;
  }

  /**
   * build requires both appComponent and view to have been set. Setting either one twice keeps
   * only the last value.
   */
  public static final class Builder implements TravelRealTimeComponent.Builder {
    public AppComponent2 appComponent;

    public TravelRealTimeView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // Null arguments fail immediately with a NullPointerException instead of failing later in
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TravelRealTimeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TravelRealTimeComponent build() {
      // A missing value causes an IllegalStateException that names its type. The view is checked
      // before appComponent.
      Preconditions.checkBuilderRequirement(view, TravelRealTimeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTravelRealTimeComponent(appComponent, view);
    }
  }

  /**
   * Each get delegates to AppComponent2 without caching the result. A null result is reported as a
   * NullPointerException with the message given.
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

  public static class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider behaves like the other nested providers: it queries AppComponent2 on every call
   * and rejects a null result.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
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
