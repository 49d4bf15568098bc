/*
 * Supplies HomeSearchListFragment with a HomeSearchListPresenter. The Builder takes a
 * HomeSearchListView and an AppComponent2, and build() runs initialize(), which links app-level
 * providers into a cached model provider and then a cached presenter provider. inject() pulls the
 * presenter and hands it to BaseFragmentMembersInjector, which stores it on the fragment. Per
 * component instance there is one model and one presenter, both created only when the first
 * injection calls get().
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.HomeSearchListModel;
import com.fenvedor.hzd.mvp.presenter.HomeSearchListPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.HomeSearchListFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.HomeSearchListModelFactory;
import unnamed.ImageLoader2;
import dagger.internal.DoubleCheck;
import unnamed.BaseFragmentMembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import unnamed.HomeSearchListView;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.HomeSearchListPresenterFactory;

public final class DaggerHomeSearchListComponent implements HomeSearchListComponent {
  /**
   * Assigned only in initialize(). The factories hold the Provider objects they were given, so
   * changing these public fields later has no effect on objects the component builds.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck caches the first model built; later get() calls on this component return it
   * unchanged.
   */
  public Provider<HomeSearchListModel> homeSearchListModelProvider;

  /**
   * Returns the same view instance on every get(), the one passed to the builder.
   */
  public Provider<HomeSearchListView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Also DoubleCheck-cached: the presenter is built once, on the first inject(), then shared by
   * every later injection through this component.
   */
  public Provider<HomeSearchListPresenter> homeSearchListPresenterProvider;

  /**
   * Only Builder.build() calls this, after confirming both arguments were set.
   */
  private DaggerHomeSearchListComponent(AppComponent2 appComponentParam,
      HomeSearchListView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh Builder. Two builds give two independent components, each with its own model
   * and presenter.
   */
  public static HomeSearchListComponent.Builder builder() {
    return new DaggerHomeSearchListComponent.Builder();
  }

  /**
   * Statement order is required. A provider field read before its assignment would still be null
   * and would be handed to a factory as such. The presenter factory needs the finished model
   * provider, so the model step must run first.
   */
  private void initialize(final AppComponent2 appComponentParam,
      final HomeSearchListView viewParam) {
    this.repositoryManagerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponentParam);
    this.homeSearchListModelProvider = DoubleCheck.provider(
        HomeSearchListModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory turns the fixed view object into a Provider so it can be passed alongside
    // the other providers.
    this.viewProvider =
        InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponentParam);
    this.homeSearchListPresenterProvider = DoubleCheck.provider(
        HomeSearchListPresenterFactory.create(
            (Provider) homeSearchListModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  private HomeSearchListFragment injectHomeSearchListFragment(HomeSearchListFragment instance) {
    // Triggers creation of the presenter on first use. If one component injects fragment A and
    // then fragment B, both receive the identical presenter.
    BaseFragmentMembersInjector.injectMPresenter(instance, homeSearchListPresenterProvider.get());
    return instance;
  }

  /**
   * The only injection entry point; it delegates to the private helper, and the helper's return
   * value is not needed.
   */
  @Override
  public void inject(HomeSearchListFragment fragment) {
    injectHomeSearchListFragment(fragment);
  }

  /**
   * Setters reject null immediately with NullPointerException and return the builder for chaining.
   * Calling one twice keeps the last value.
   */
  public static final class Builder implements HomeSearchListComponent.Builder {
    public HomeSearchListView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public DaggerHomeSearchListComponent.Builder view(HomeSearchListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerHomeSearchListComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeSearchListComponent build() {
      // If view or appComponent was never set, this throws IllegalStateException naming the
      // missing class before any provider is created.
      Preconditions.checkBuilderRequirement(view, HomeSearchListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerHomeSearchListComponent(appComponent, view);
    }
  }

  /**
   * This and the sibling classes below adapt a single AppComponent2 accessor into a Provider.
   * Every get() calls the accessor anew and fails with NullPointerException if it returns null.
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
