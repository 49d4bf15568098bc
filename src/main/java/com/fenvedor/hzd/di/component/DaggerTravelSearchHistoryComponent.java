/*
 * Wires a TravelSearchHistoryFragment to a TravelSearchHistoryPresenter by chaining Dagger
 * providers. The Builder collects an AppComponent2 and a TravelSearchHistoryView, and build()
 * checks both before the constructor runs initialize(). initialize() turns each needed
 * AppComponent2 accessor into a Provider and feeds them to HistoryModelFactory, then to
 * HistoryPresenterFactory. inject() takes the presenter from its memoized provider and passes it
 * to BaseFragmentMembersInjector.injectMPresenter. Model and presenter are cached per component
 * instance, while the shared objects are asked of AppComponent2 on every get().
 */
package com.fenvedor.hzd.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TravelSearchHistoryModel;
import com.fenvedor.hzd.mvp.presenter.TravelSearchHistoryPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.TravelSearchHistoryFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.HistoryModelFactory;
import unnamed.HistoryPresenterFactory;
import unnamed.TravelSearchHistoryView;
import unnamed.ImageLoader2;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import dagger.internal.InstanceFactory;

public final class DaggerTravelSearchHistoryComponent implements TravelSearchHistoryComponent {
  /**
   * Each provider field is assigned once, in initialize(). It wraps an AppComponent2 accessor, the
   * supplied view, or a factory built from other fields.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;
  public Provider<Gson> gsonProvider;
  public Provider<Application> applicationProvider;
  public Provider<TravelSearchHistoryModel> travelSearchHistoryModelProvider;
  public Provider<TravelSearchHistoryView> viewProvider;
  public Provider<RxErrorHandler> rxErrorHandlerProvider;
  public Provider<ImageLoader2> imageLoaderProvider;
  public Provider<AppManager> appManagerProvider;
  public Provider<TravelSearchHistoryPresenter> travelSearchHistoryPresenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * rejected a missing view or appComponent.
   */
  private DaggerTravelSearchHistoryComponent(AppComponent2 appComponent, TravelSearchHistoryView viewParam) {

    initialize(appComponent, viewParam);
  }

  /**
   * Returns a new, empty Builder. Both appComponent(...) and view(...) must be called before
   * build().
   */
  public static TravelSearchHistoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each factory receives the provider objects, not their values. Every
   * field a factory takes must already be assigned, so building the presenter before the model
   * provider would hand HistoryPresenterFactory a null provider.
   */
  private void initialize(final AppComponent2 appComponent, final TravelSearchHistoryView viewParam) {
    this.repositoryManagerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    // DoubleCheck memoizes the factory. The first get() builds the model from the three providers,
    // and every later get() on this component returns that same model.
    this.travelSearchHistoryModelProvider =
        DoubleCheck.provider(
            HistoryModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view as a provider that returns that one instance. The view was already
    // null-checked in the Builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    // This provider is memoized too, so the presenter exists once per component. Two inject()
    // calls on the same component give both fragments one presenter, while a component from
    // another builder() gets its own.
    this.travelSearchHistoryPresenterProvider =
        DoubleCheck.provider(
            HistoryPresenterFactory.create(
                travelSearchHistoryModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private TravelSearchHistoryFragment injectTravelSearchHistoryFragment(
      TravelSearchHistoryFragment instance) {
    // Only mPresenter is set here. The first call reaches the memoized provider empty, so the
    // presenter is built at this point.
    BaseFragmentMembersInjector.injectMPresenter(
        instance, travelSearchHistoryPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TravelSearchHistoryFragment travelSearchHistoryFragment) {
    injectTravelSearchHistoryFragment(travelSearchHistoryFragment);
  }

  /**
   * Holds the two required inputs. The setters throw NullPointerException at once on null, and
   * build() reports any input that was never set.
   */
  public static final class Builder implements TravelSearchHistoryComponent.Builder {
    public AppComponent2 appComponent;

    public TravelSearchHistoryView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TravelSearchHistoryView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public TravelSearchHistoryComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so
      // forgetting view() fails here rather than at inject time.
      checkBuilderRequirement(view, TravelSearchHistoryView.class);
      checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTravelSearchHistoryComponent(appComponent, view);
    }
  }

  /**
   * Adapts one AppComponent2 accessor to Provider. Nothing is cached, so every get() calls
   * appComponent.gson() again.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_gson
      implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_gson(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null from the accessor becomes a NullPointerException with this message instead of
      // reaching the model factory.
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
      // Uses the same adapter pattern for the AppManager, which only the presenter factory
      // receives.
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
      // One provider instance serves the Application to both the model factory and the presenter
      // factory.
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
      // The image loader goes only to the presenter, and a null from appComponent fails here in
      // the same way.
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
      // This is the first of the model factory's three inputs.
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
      // The error handler is looked up anew on each get(), and only the presenter factory uses it.
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
