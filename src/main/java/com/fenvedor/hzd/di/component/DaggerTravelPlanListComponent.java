/*
 * Builds the dependencies for a TravelPlanListFragment from an AppComponent2 and a TravelPlanView.
 * The nested Builder requires both inputs, and build() passes them to the private constructor,
 * whose initialize() sets up a chain of providers. Shared objects come from AppComponent2 through
 * small adapter classes, feed a TravelPlanListModel that is created once, and then feed a
 * TravelPlanListPresenter that is also created once per component. inject() asks for that
 * presenter and assigns it to the fragment, so every fragment injected by the same component
 * shares one presenter.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TravelPlanListModel;
import com.fenvedor.hzd.mvp.presenter.TravelPlanListPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.TravelPlanListFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import unnamed.ImageLoader2;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TravelPlanListModelFactory;
import unnamed.TravelPlanListPresenterFactory;
import unnamed.TravelPlanView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTravelPlanListComponent implements TravelPlanListComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<TravelPlanListModel> travelPlanListModelProvider;

  public Provider<TravelPlanView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<TravelPlanListPresenter> travelPlanListPresenterProvider;

  // Reached only from Builder.build(), after both arguments have passed its checks.
  private DaggerTravelPlanListComponent(AppComponent2 appComponent, TravelPlanView viewParam) {
    initialize(appComponent, viewParam);
  }

  // Returns a new Builder each time, with both inputs unset.
  public static TravelPlanListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final TravelPlanView viewParam) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    // Memoized per component: repository manager, Gson and Application are pulled only when the
    // first get() builds the model, and the same model is returned afterwards.
    this.travelPlanListModelProvider = DoubleCheck.provider(TravelPlanListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always yields the TravelPlanView handed to the builder, never a new one.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    // The presenter receives six providers, including the memoized model and the fixed view;
    // DoubleCheck keeps the first presenter built and returns it on every later get().
    this.travelPlanListPresenterProvider = DoubleCheck.provider(TravelPlanListPresenterFactory.create((Provider) travelPlanListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // The presenter is fetched, and on the first call created, at the moment of injection, then set
  // as the fragment's mPresenter through BaseFragmentMembersInjector.
  private TravelPlanListFragment injectTravelPlanListFragment(TravelPlanListFragment instance) {
    BaseFragmentMembersInjector.injectMPresenter(instance, travelPlanListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TravelPlanListFragment fragment) {
    injectTravelPlanListFragment(fragment);
  }

  // build() fails unless view() and appComponent() were both called; the order of those calls does
  // not matter.
  public static final class Builder implements TravelPlanListComponent.Builder {
    public TravelPlanView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TravelPlanView view) {
      // Rejects null immediately with a NullPointerException, so build() only has to detect a
      // setter that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TravelPlanListComponent build() {
      // TravelPlanView is checked before AppComponent2, so that is the type named when both are
      // missing.
      Preconditions.checkBuilderRequirement(view, TravelPlanView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTravelPlanListComponent(appComponent, view);
    }
  }

  // Each get() calls repositoryManager() on the parent with no caching of its own; a null return
  // becomes a NullPointerException with the message shown.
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

  // Delegates to gson() on each get(), with the same null check.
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

  // Used by both the model and the presenter factories.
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

  // Passed only to the presenter factory.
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

  // Delegates to appManager(), also passed only to the presenter.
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
}
