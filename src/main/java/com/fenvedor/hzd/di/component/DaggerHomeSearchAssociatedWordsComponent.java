/*
 * Wires and holds the providers that give a HomeSearchAssociatedWordsFragment its presenter. The
 * Builder must receive an AppComponent2 and a HomeSearchAssociatedWordsView before build creates
 * the component. The component's initialize chains six adapters over the AppComponent2 into a
 * model provider and then a presenter provider. DoubleCheck makes the model and presenter single
 * instances per component. inject fetches the presenter and passes it with the fragment to
 * BaseFragmentMembersInjector.injectMPresenter.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.HomeSearchAssociatedWordsModel;
import com.fenvedor.hzd.mvp.presenter.HomeSearchAssociatedWordsPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.HomeSearchAssociatedWordsFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.HomeSearchAssociatedWordsModelFactory;
import unnamed.HomeSearchAssociatedWordsPresenterFactory;
import unnamed.HomeSearchAssociatedWordsView;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public final class DaggerHomeSearchAssociatedWordsComponent implements HomeSearchAssociatedWordsComponent {
  /**
   * Each field is filled exactly once, by initialize, during construction; inject relies on
   * homeSearchAssociatedWordsPresenterProvider being set.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<HomeSearchAssociatedWordsModel> homeSearchAssociatedWordsModelProvider;

  public Provider<HomeSearchAssociatedWordsView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<HomeSearchAssociatedWordsPresenter> homeSearchAssociatedWordsPresenterProvider;

  private DaggerHomeSearchAssociatedWordsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to obtain a component: set appComponent and view on the returned Builder, then
   * call build.
   */
  public static HomeSearchAssociatedWordsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The statements follow dependency order, because the factories take the provider objects in the
   * fields at the time of the call. For example, if the model provider were created before
   * applicationProvider was assigned, the factory would receive null for it. No get() is called in
   * this method.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(builder.appComponent);
    // Wrapped in DoubleCheck so the first model made by HomeSearchAssociatedWordsModelFactory is
    // reused for this component's lifetime.
    this.homeSearchAssociatedWordsModelProvider =
        DoubleCheck.provider(
            HomeSearchAssociatedWordsModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the very view object given to Builder.view; it is the same object on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter factory takes six providers. applicationProvider is the same object already
    // passed to the model factory, and DoubleCheck makes the presenter a single instance per
    // component.
    this.homeSearchAssociatedWordsPresenterProvider =
        DoubleCheck.provider(
            HomeSearchAssociatedWordsPresenterFactory.create(
                homeSearchAssociatedWordsModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call creates the presenter through the cached provider; later calls on the same
   * component pass the same presenter to BaseFragmentMembersInjector.injectMPresenter.
   */
  private HomeSearchAssociatedWordsFragment injectHomeSearchAssociatedWordsFragment(
      HomeSearchAssociatedWordsFragment instance) {
    BaseFragmentMembersInjector.injectMPresenter(instance, homeSearchAssociatedWordsPresenterProvider.get());
    return instance;
  }

  /**
   * Entry point for callers; the returned instance is ignored because it is the fragment that was
   * passed in.
   */
  @Override
  public void inject(HomeSearchAssociatedWordsFragment fragment) {
    injectHomeSearchAssociatedWordsFragment(fragment);
  }

  /**
   * Collects the two required inputs; initialize reads these public fields directly rather than
   * through getters.
   */
  public static final class Builder implements HomeSearchAssociatedWordsComponent.Builder {
    public AppComponent2 appComponent;

    public HomeSearchAssociatedWordsView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a stored value is
      // always non-null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(HomeSearchAssociatedWordsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeSearchAssociatedWordsComponent build() {
      // Both requirements are checked before construction, with view first. A Builder that only
      // had appComponent set fails here with IllegalStateException naming
      // HomeSearchAssociatedWordsView.
      Preconditions.checkBuilderRequirement(view, HomeSearchAssociatedWordsView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerHomeSearchAssociatedWordsComponent(this);
    }
  }

  /**
   * Adapter with no cache: each get() calls appComponent.repositoryManager() anew.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null result into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.gson() on each get(); it is used only by the model factory.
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
   * Forwards to appComponent.application(); both factories share this adapter instance.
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
   * Forwards to appComponent.rxErrorHandler(); only the presenter factory receives it.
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
   * Forwards to appComponent.imageLoader(), rejecting a null result like the other adapters.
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
   * Forwards to appComponent.appManager(); this is the last input to the presenter factory.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same null check as the other adapters, so a missing AppManager surfaces here instead of
      // inside the presenter.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
