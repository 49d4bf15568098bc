/*
 * Sets up the food-search screen's dependencies from an AppComponent2 and a FoodSearchView. The
 * Builder requires both inputs before build creates the component, and initialize links the
 * providers in dependency order. The FoodSearchModel is fed by the repository manager, Gson and
 * Application. The FoodSearchPresenter is fed by that model, the view, the error handler,
 * application, image loader and app manager. inject fetches the presenter and gives it, with the
 * activity, to PresenterInjector.injectMPresenter. Model and presenter are built lazily and kept
 * for this component's lifetime, while the app-level services are fetched afresh on every request.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.FoodSearchModel;
import com.fenvedor.hzd.mvp.presenter.FoodSearchPresenter;
import com.fenvedor.hzd.mvp.ui.activity.FoodSearchActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import unnamed.FoodSearchModelFactory;
import unnamed.FoodSearchPresenterFactory;
import unnamed.FoodSearchView;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import unnamed.PresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public final class DaggerFoodSearchComponent implements FoodSearchComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<FoodSearchModel> foodSearchModelProvider;

  public Provider<FoodSearchView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<FoodSearchPresenter> foodSearchPresenterProvider;

  /**
   * Only Builder.build calls this, after confirming both arguments are non-null.
   */
  private DaggerFoodSearchComponent(AppComponent2 appComponentParam, FoodSearchView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static FoodSearchComponent.Builder builder() {
    return new DaggerFoodSearchComponent.Builder();
  }


  /**
   * The unchecked suppression covers the raw Provider cast on the model provider passed to the
   * presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponentParam, final FoodSearchView viewParam) {
    // These three are set first because FoodSearchModelFactory.create reads the fields when
    // called; if they came later it would capture null.
    this.repositoryManagerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck keeps the first FoodSearchModel created, so all presenters built through this
    // component share it.
    this.foodSearchModelProvider =
        DoubleCheck.provider(FoodSearchModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // Each get() yields the same view instance that was given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponentParam);
    // Must come after every provider it takes. Because of DoubleCheck, two activities injected
    // through one component share one FoodSearchPresenter.
    this.foodSearchPresenterProvider =
        DoubleCheck.provider(FoodSearchPresenterFactory.create(
            (Provider) foodSearchModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(FoodSearchActivity activity) {
    injectFoodSearchActivity(activity);
  }

  /**
   * The first get() here triggers creation of the model and presenter; a null from any
   * app-component accessor surfaces now as a NullPointerException. The same activity is returned.
   */
  private FoodSearchActivity injectFoodSearchActivity(FoodSearchActivity instance) {
    PresenterInjector.injectMPresenter(instance, foodSearchPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build; calling a setter again replaces the earlier value.
   */
  public static final class Builder implements FoodSearchComponent.Builder {
    public AppComponent2 appComponent;

    public FoodSearchView view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // Fails fast with NullPointerException on a null argument.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(FoodSearchView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FoodSearchComponent build() {
      // The view is checked first, so a builder with nothing set reports FoodSearchView as missing
      // in the IllegalStateException.
      Preconditions.checkBuilderRequirement(view, FoodSearchView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerFoodSearchComponent(appComponent, view);
    }
  }

  /**
   * Wraps the app component's repositoryManager() as a Provider; no value is cached, so each get()
   * calls the accessor again and throws NullPointerException with the message below if it returns
   * null.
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

    /**
     * Like its siblings, calls the app component on every get() rather than holding the first
     * AppManager returned.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
