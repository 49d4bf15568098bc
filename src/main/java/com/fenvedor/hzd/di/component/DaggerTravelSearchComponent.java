/*
 * Wires the travel search screen's object graph: a builder collects an AppComponent2 and a
 * TravelSearchView, and the component turns them into providers. The repository manager, Gson,
 * Application, error handler, image loader and app manager are read lazily from AppComponent2
 * through small adapter providers, each refusing a null result. Those feed a single memoized
 * TravelSearchModel. That model, together with the view, feeds a single memoized
 * TravelSearchPresenter. Calling inject on an activity pulls that presenter and hands it to
 * PresenterMembersInjector along with the activity.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TravelSearchModel;
import com.fenvedor.hzd.mvp.presenter.TravelSearchPresenter;
import com.fenvedor.hzd.mvp.ui.activity.TravelSearchActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import unnamed.PresenterMembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TravelSearchModelFactory;
import unnamed.TravelSearchPresenterFactory;
import unnamed.TravelSearchView;

public final class DaggerTravelSearchComponent implements TravelSearchComponent {
  public Provider<TravelSearchModel> travelSearchModelProvider;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<TravelSearchView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<TravelSearchPresenter> travelSearchPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are non-null.
   */
  private DaggerTravelSearchComponent(AppComponent2 appComponent2Component, TravelSearchView travelSearchViewParam) {

    initialize(appComponent2Component, travelSearchViewParam);
  }

  public static TravelSearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields as they stand at the moment of
   * the call. The model provider must be built after its three inputs, and the presenter provider
   * after the model and view providers; moving a line earlier would hand a factory a null
   * provider. Nothing is created here yet, since objects appear only on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent2Component,
      final TravelSearchView travelSearchViewParam) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent2Component);

    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent2Component);

    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent2Component);

    // DoubleCheck memoizes: the first get() calls the factory, and later calls return that same
    // model, with thread-safe initialization.
    this.travelSearchModelProvider =
        DoubleCheck.provider(TravelSearchModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the view given to the builder, so every get() returns that same instance.
    this.viewProvider = InstanceFactory.create(travelSearchViewParam);

    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent2Component);

    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent2Component);

    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent2Component);

    // Also memoized, so repeated inject calls on this component hand out one presenter. A fresh
    // component built with a new view gets a new presenter and a new model.
    this.travelSearchPresenterProvider =
        DoubleCheck.provider(TravelSearchPresenterFactory.create(travelSearchModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TravelSearchActivity activity) {
    injectTravelSearchActivity(activity);
  }

  /**
   * Fetching the presenter here triggers the whole chain on first use: first the model, then the
   * app-level objects that the model and presenter need. The method returns the same instance it
   * received.
   */
  private TravelSearchActivity injectTravelSearchActivity(TravelSearchActivity instance) {
    PresenterMembersInjector.injectMPresenter(instance, travelSearchPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts one AppComponent2 method to a Provider, and the lookup happens on each get(), not at
   * construction. A null from the app component becomes a NullPointerException carrying the
   * message below. The five classes that follow repeat this pattern for other app-level objects.
   */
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

  /**
   * Both setters must be called before build, in any order, and each one rejects null at once with
   * a NullPointerException.
   */
  public static final class Builder implements TravelSearchComponent.Builder {
    public AppComponent2 appComponent;

    public TravelSearchView view;

    private Builder() {
    }

    @Override
    public DaggerTravelSearchComponent.Builder appComponent(AppComponent2 appComponent2Component) {
      this.appComponent = Preconditions.checkNotNull(appComponent2Component);
      return this;
    }

    @Override
    public DaggerTravelSearchComponent.Builder view(TravelSearchView travelSearchView) {
      this.view = Preconditions.checkNotNull(travelSearchView);
      return this;
    }

    @Override
    public TravelSearchComponent build() {
      // The view is checked first, so when both parts are missing the IllegalStateException names
      // TravelSearchView; a component is only ever built with both parts present.
      Preconditions.checkBuilderRequirement(view, TravelSearchView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTravelSearchComponent(appComponent, view);
    }
  }
}
