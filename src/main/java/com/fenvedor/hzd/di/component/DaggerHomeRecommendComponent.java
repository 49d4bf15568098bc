/*
 * Builds the object graph that supplies a HomeRecommendFragment with its presenter. A Builder
 * collects an AppComponent2 and a HomeRecommendView and checks that both are present. The private
 * constructor then wires Provider objects in initialize: six adapters forward to the
 * AppComponent2, the model provider is fed by three of them, and the presenter provider by the
 * model, the view and four adapters. Model and presenter providers are wrapped by DoubleCheck, so
 * each component instance makes at most one of each. inject takes that presenter and passes it,
 * with the fragment, to BaseFragmentMembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.HomeRecommendModel;
import com.fenvedor.hzd.mvp.presenter.HomeRecommendPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.HomeRecommendFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.HomeRecommendModelFactory;
import unnamed.HomeRecommendPresenterFactory;
import unnamed.HomeRecommendView;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public final class DaggerHomeRecommendComponent implements HomeRecommendComponent {
  /**
   * These provider fields are set once in initialize and read by inject; they are null until the
   * constructor has run.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<HomeRecommendModel> homeRecommendModelProvider;

  public Provider<HomeRecommendView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<HomeRecommendPresenter> homeRecommendPresenterProvider;

  private DaggerHomeRecommendComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; both appComponent and view must be set before build, or build
   * throws.
   */
  public static HomeRecommendComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the provider objects held in the fields at the
   * moment it is called. A field read before its assignment would still be null, so the adapters
   * come before the model provider, and the model, view and adapters come before the presenter
   * provider. This method itself calls no get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck keeps the first model the factory returns, so every later get() on this
    // component yields that same instance.
    this.homeRecommendModelProvider =
        DoubleCheck.provider(
            HomeRecommendModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get() returns the view object given to the Builder; build has already rejected a
    // missing view.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(builder.appComponent);
    // Also cached by DoubleCheck: if one component injects two fragments, both receive the same
    // presenter.
    this.homeRecommendPresenterProvider =
        DoubleCheck.provider(
            HomeRecommendPresenterFactory.create(
                homeRecommendModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Takes the presenter from the cached provider, which builds it on the first call, and passes it
   * with the fragment to BaseFragmentMembersInjector.injectMPresenter.
   */
  private HomeRecommendFragment injectHomeRecommendFragment(HomeRecommendFragment instance) {
    BaseFragmentMembersInjector.injectMPresenter(instance, homeRecommendPresenterProvider.get());
    return instance;
  }

  /**
   * Discards the returned fragment, because the injection acts on the object that was passed in.
   */
  @Override
  public void inject(HomeRecommendFragment fragment) {
    injectHomeRecommendFragment(fragment);
  }

  /**
   * Holds the two inputs in public fields that initialize reads directly.
   */
  public static final class Builder implements HomeRecommendComponent.Builder {
    public AppComponent2 appComponent;

    public HomeRecommendView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // A null argument fails here at once with NullPointerException instead of at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(HomeRecommendView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeRecommendComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was never called. view
      // is checked first, so when both are missing the message names HomeRecommendView.
      Preconditions.checkBuilderRequirement(view, HomeRecommendView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerHomeRecommendComponent(this);
    }
  }

  /**
   * Forwards each get() to appComponent.repositoryManager() and caches nothing itself, so every
   * call asks the AppComponent2 again.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent2 becomes a NullPointerException with this message before it
      // can reach the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.gson(). gsonProvider is not wrapped in DoubleCheck, so any reuse of
   * the Gson instance is up to the AppComponent2.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_gson implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_gson(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One instance of this adapter is given to both the model factory and the presenter factory.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_application implements Provider<Application> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_application(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.rxErrorHandler() and rejects null the same way; only the presenter
   * factory uses it.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.imageLoader(); this is also fed only to the presenter factory.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.appManager(). Like the other five adapters, it keeps the
   * AppComponent2 it was constructed with.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
