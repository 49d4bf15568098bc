/*
 * Builds the object graph for CollectionDetailActivity from an AppComponent2 and a
 * CollectionDetailView. Builder collects both inputs, and the private constructor turns them into
 * a chain of providers. Six adapter providers read app-wide objects from AppComponent2. The
 * repository manager, Gson and application feed the model factory; the model, view, error handler,
 * application, image loader and app manager feed the presenter factory. Model and presenter are
 * memoized, so one component yields one presenter however often inject runs, and the builder must
 * be completed before inject can be called.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.CollectionDetailModel;
import com.fenvedor.hzd.mvp.presenter.CollectionDetailPresenter;
import com.fenvedor.hzd.mvp.ui.activity.CollectionDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseActivityMembersInjector;
import unnamed.CollectionDetailModelFactory;
import unnamed.CollectionDetailPresenterFactory;
import unnamed.CollectionDetailView;
import unnamed.ImageLoader2;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class DaggerCollectionDetailComponent implements CollectionDetailComponent {
  /**
   * Each provider field is assigned once in initialize and stays null until the constructor has
   * run.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
   * component returns that same instance.
   */
  public Provider<CollectionDetailModel> collectionDetailModelProvider;

  public Provider<CollectionDetailView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<CollectionDetailPresenter> collectionDetailPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing view
   * or app component.
   */
  private DaggerCollectionDetailComponent(AppComponent2 appComponent, CollectionDetailView view) {
    initialize(appComponent, view);
  }

  /**
   * Returns a new, empty builder on each call; builders share no state.
   */
  public static CollectionDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: a provider must be set before it is handed to a factory, or the
   * factory would capture null. For example, the model factory reads repositoryManagerProvider,
   * gsonProvider and applicationProvider, all three assigned just above it.
   */
  private void initialize(AppComponent2 appComponent, CollectionDetailView view) {
    this.repositoryManagerProvider =
        new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    // DoubleCheck caches the factory's result with double-checked locking, so even concurrent
    // first calls create a single model.
    this.collectionDetailModelProvider =
        DoubleCheck.provider(CollectionDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The builder's view becomes a constant provider whose every get() returns that same object.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    // The presenter gets the memoized model provider and reuses the applicationProvider adapter
    // already given to the model. The model provider is passed as a raw Provider, so its element
    // type is not checked at compile time.
    this.collectionDetailPresenterProvider =
        DoubleCheck.provider(
            CollectionDetailPresenterFactory.create(
                (Provider) collectionDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call builds the presenter; a second inject on this component, even with a different
   * activity object, hands over the same presenter instance.
   */
  @Override
  public void inject(CollectionDetailActivity activity) {
    injectCollectionDetailActivity(activity);
  }

  /**
   * Passes the cached presenter to BaseActivityMembersInjector.injectMPresenter and returns the
   * activity it was given.
   */
  private CollectionDetailActivity injectCollectionDetailActivity(
      CollectionDetailActivity instance) {
    BaseActivityMembersInjector.injectMPresenter(
        instance, collectionDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order and repeated; the last value set is the one build uses.
   */
  public static final class Builder implements CollectionDetailComponent.Builder {
    public AppComponent2 appComponent;

    public CollectionDetailView view;

    private Builder() {}

    /**
     * Throws NullPointerException at once on null, so a missing dependency fails here rather than
     * later inside a provider.
     */
    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CollectionDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CollectionDetailComponent build() {
      // Throws IllegalStateException for an unset input; view is checked first, so if neither was
      // set the error names CollectionDetailView.
      Preconditions.checkBuilderRequirement(view, CollectionDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerCollectionDetailComponent(appComponent, view);
    }
  }

  /**
   * Adapts one AppComponent2 accessor to a Provider; the classes below follow the same pattern for
   * the application, Gson, image loader, repository manager and error handler.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls appComponent on every get() without caching, so sharing depends on AppComponent2; a
     * null result becomes a NullPointerException with the message below.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_application implements Provider<Application> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_application(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
