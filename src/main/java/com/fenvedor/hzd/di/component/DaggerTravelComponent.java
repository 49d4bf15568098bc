/*
 * Wires a TravelFragment to its presenter on top of an AppComponent2. The Builder collects the
 * parent component and a TravelView, and build() passes both to the private constructor.
 * initialize() then chains providers: adapters that read shared objects from AppComponent2, a
 * memoized TravelModel, and a memoized TravelPresenter that takes the model, the view and those
 * shared objects. inject() pulls the presenter from that chain and stores it in the fragment, so
 * one component instance hands out one presenter however often it injects.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TravelModel;
import com.fenvedor.hzd.mvp.presenter.TravelPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.TravelFragment;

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
import unnamed.TravelModelFactory;
import unnamed.TravelPresenterFactory;
import unnamed.TravelView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTravelComponent implements TravelComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<TravelModel> travelModelProvider;

  public Provider<TravelView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<TravelPresenter> travelPresenterProvider;

  // Private, so the only way in is Builder.build(), which has already rejected a missing view or
  // parent component.
  private DaggerTravelComponent(AppComponent2 appComponent, TravelView viewParam) {
    initialize(appComponent, viewParam);
  }

  public static TravelComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final TravelView viewParam) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    // DoubleCheck makes the first get() build the TravelModel and every later get() on this
    // component return that same object.
    this.travelModelProvider = DoubleCheck.provider(TravelModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the exact view object given to the builder; every get() returns it unchanged.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    // Also memoized: the first get() creates the presenter, pulling the model through
    // travelModelProvider, and later calls reuse it.
    this.travelPresenterProvider = DoubleCheck.provider(TravelPresenterFactory.create((Provider) travelModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // The first call here is what triggers construction of the model and presenter; the result goes
  // into the fragment's mPresenter through BaseFragmentMembersInjector.
  private TravelFragment injectTravelFragment(TravelFragment instance) {
    BaseFragmentMembersInjector.injectMPresenter(instance, travelPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TravelFragment fragment) {
    injectTravelFragment(fragment);
  }

  // Both appComponent() and view() must be called, in either order, before build(); calling a
  // setter twice keeps only the last value.
  public static final class Builder implements TravelComponent.Builder {
    public TravelView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // A null argument fails here with a NullPointerException instead of later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TravelView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TravelComponent build() {
      // The view is checked first, so if neither input was set, the IllegalStateException names
      // TravelView.
      Preconditions.checkBuilderRequirement(view, TravelView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTravelComponent(appComponent, view);
    }
  }

  // Adapts one AppComponent2 accessor to a Provider without caching: each get() calls
  // repositoryManager() again, and a null result throws a NullPointerException with the message
  // below.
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

  // Same pattern, delegating to appComponent.gson() on every get().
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

  // Feeds both the model factory and the presenter factory in initialize().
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

  // Delegates to rxErrorHandler(), which is needed only by the presenter.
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

  // Delegates to appManager(), which is needed only by the presenter.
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
