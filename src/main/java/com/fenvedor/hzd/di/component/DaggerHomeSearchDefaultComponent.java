/*
 * Supplies HomeSearchDefaultFragment with its presenter. The Builder collects a
 * HomeSearchDefaultView and an AppComponent2, and build() creates the component. initialize() then
 * chains providers: the model is built from the repository manager, Gson and Application, and the
 * presenter from that model plus the view, error handler, Application, image loader and app
 * manager. inject() asks the presenter provider for its instance and sets it on the fragment
 * through BaseFragmentMembersInjector. The model and the presenter are each created at most once
 * per component instance, while every get() on the app-level providers calls AppComponent2 again.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.HomeSearchDefaultModel;
import com.fenvedor.hzd.mvp.presenter.HomeSearchDefaultPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.HomeSearchDefaultFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.HomeSearchDefaultModelFactory;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.ImageLoader2;
import dagger.internal.DoubleCheck;
import unnamed.BaseFragmentMembersInjector;
import unnamed.HomeSearchDefaultView;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import unnamed.AppComponent2;
import unnamed.HomeSearchDefaultPresenterFactory;
import com.fenvedor.hzd.frame.integration.AppManager;
public final class DaggerHomeSearchDefaultComponent implements HomeSearchDefaultComponent {
  /**
   * Set once in initialize(). Each factory receives the Provider object itself, not this field, so
   * reassigning the field afterwards does not change what the model or presenter are built from.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
   * component returns that same instance.
   */
  public Provider<HomeSearchDefaultModel> homeSearchDefaultModelProvider;

  /**
   * Always yields the exact view object given to the builder; no copy is made.
   */
  public Provider<HomeSearchDefaultView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached like the model: one presenter per component instance, created lazily on the first
   * inject().
   */
  public Provider<HomeSearchDefaultPresenter> homeSearchDefaultPresenterProvider;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing view or
   * appComponent.
   */
  private DaggerHomeSearchDefaultComponent(AppComponent2 appComponentParam,
      HomeSearchDefaultView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Every call returns a new, empty Builder. Each build() yields a separate component with its own
   * cached model and presenter.
   */
  public static HomeSearchDefaultComponent.Builder builder() {
    return new DaggerHomeSearchDefaultComponent.Builder();
  }

  /**
   * Keep this order. Each provider field must be assigned before the line that passes it to a
   * factory, or that factory would receive null. The model provider must also exist before the
   * presenter provider, because the presenter factory takes it as an input.
   */
  private void initialize(final AppComponent2 appComponentParam,
      final HomeSearchDefaultView viewParam) {
    this.repositoryManagerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponentParam);
    this.homeSearchDefaultModelProvider = DoubleCheck.provider(
        HomeSearchDefaultModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponentParam);
    // The presenter factory receives the DoubleCheck-wrapped model provider, so the presenter is
    // tied to this component's single model.
    this.homeSearchDefaultPresenterProvider = DoubleCheck.provider(
        HomeSearchDefaultPresenterFactory.create(
            (Provider) homeSearchDefaultModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  private HomeSearchDefaultFragment injectHomeSearchDefaultFragment(
      HomeSearchDefaultFragment instance) {
    // The first call creates the presenter and later calls reuse it. For example, injecting two
    // fragments through one component gives both the same presenter object.
    BaseFragmentMembersInjector.injectMPresenter(instance, homeSearchDefaultPresenterProvider.get());
    return instance;
  }

  /**
   * The fragment calls this entry point; the returned instance from the helper is ignored because
   * injection mutates the fragment in place.
   */
  @Override
  public void inject(HomeSearchDefaultFragment fragment) {
    injectHomeSearchDefaultFragment(fragment);
  }

  /**
   * Both setters throw NullPointerException at once on null. They may be called in any order, and
   * a repeated call overwrites the earlier value.
   */
  public static final class Builder implements HomeSearchDefaultComponent.Builder {
    public HomeSearchDefaultView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public DaggerHomeSearchDefaultComponent.Builder view(HomeSearchDefaultView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerHomeSearchDefaultComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeSearchDefaultComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was skipped, e.g. calling
      // builder().build() with nothing set.
      Preconditions.checkBuilderRequirement(view, HomeSearchDefaultView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerHomeSearchDefaultComponent(appComponent, view);
    }
  }

  /**
   * This class and the ones below each forward get() to one AppComponent2 method. They do no
   * caching and throw NullPointerException with the given message if that method returns null.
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
}
