/*
 * Builds the injector for TravelSearchResultFragment. Its Builder takes an AppComponent2 and a
 * ReadOnlyView and refuses to build without either one. initialize() adapts the needed
 * AppComponent2 accessors into providers, combines three of them into a cached
 * TravelSearchResultModel, and combines that model, the view and three more into a cached
 * TravelSearchResultPresenter. inject() only sets the fragment's presenter through
 * BaseFragmentMembersInjector. All objects taken from AppComponent2 are fetched on demand, while
 * the model and presenter live as long as this component.
 */
package com.fenvedor.hzd.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TravelSearchResultModel;
import com.fenvedor.hzd.mvp.presenter.TravelSearchResultPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.TravelSearchResultFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import javax.inject.Provider;
import unnamed.ReadOnlyView;
import unnamed.ResultModelFactory;
import unnamed.ResultPresenterFactory;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import dagger.internal.InstanceFactory;

public final class DaggerTravelSearchResultComponent implements TravelSearchResultComponent {
  /**
   * These fields are filled in one pass by initialize() and are not reassigned afterwards.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;
  public Provider<Gson> gsonProvider;
  public Provider<Application> applicationProvider;
  public Provider<TravelSearchResultModel> travelSearchResultModelProvider;
  public Provider<ReadOnlyView> viewProvider;
  public Provider<RxErrorHandler> rxErrorHandlerProvider;
  public Provider<ImageLoader2> imageLoaderProvider;
  public Provider<AppManager> appManagerProvider;
  public Provider<TravelSearchResultPresenter> travelSearchResultPresenterProvider;

  /**
   * This constructor is reached only through Builder.build(), after both arguments have been
   * checked.
   */
  private DaggerTravelSearchResultComponent(AppComponent2 appComponent, ReadOnlyView viewParam) {

    initialize(appComponent, viewParam);
  }

  /**
   * Each call starts a separate builder, and each build() on it yields a component with its own
   * model and presenter.
   */
  public static TravelSearchResultComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are assigned before their users. The model provider needs the repository, Gson
   * and application providers, and the presenter provider needs the model provider plus four
   * others, so reordering would pass null providers into the factories.
   */
  private void initialize(final AppComponent2 appComponent, final ReadOnlyView viewParam) {
    this.repositoryManagerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    // Memoized with DoubleCheck, so ResultModelFactory runs at most once per component however
    // many times get() is called.
    this.travelSearchResultModelProvider =
        DoubleCheck.provider(
            ResultModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory always hands back the exact ReadOnlyView given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    // The first get() creates the presenter with the model, view, error handler, application,
    // image loader and app manager, and later calls reuse it.
    this.travelSearchResultPresenterProvider =
        DoubleCheck.provider(
            ResultPresenterFactory.create(
                travelSearchResultModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private TravelSearchResultFragment injectTravelSearchResultFragment(
      TravelSearchResultFragment instance) {
    // The fragment receives the cached presenter, so injecting two fragments through this
    // component would share one presenter and one model.
    BaseFragmentMembersInjector.injectMPresenter(
        instance, travelSearchResultPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TravelSearchResultFragment travelSearchResultFragment) {
    injectTravelSearchResultFragment(travelSearchResultFragment);
  }

  /**
   * The setters null-check their argument and return this for chaining. The fields stay null until
   * set, which build() detects.
   */
  public static final class Builder implements TravelSearchResultComponent.Builder {
    public AppComponent2 appComponent;

    public ReadOnlyView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ReadOnlyView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public TravelSearchResultComponent build() {
      // The view is checked first, so if both inputs are missing the error names ReadOnlyView.
      checkBuilderRequirement(view, ReadOnlyView.class);
      checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTravelSearchResultComponent(appComponent, view);
    }
  }

  /**
   * Exposes appComponent.gson() as a Provider with no caching of its own.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_gson
      implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_gson(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Turns a null accessor result into a NullPointerException carrying this message.
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Only the presenter factory depends on this AppManager provider.
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_application
      implements Provider<Application> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_application(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The model and presenter factories both draw the Application from this single provider.
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      // Each get() asks appComponent for the image loader again.
      return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // This repository manager is the first input of ResultModelFactory.
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The presenter factory is the only consumer of this error handler.
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
