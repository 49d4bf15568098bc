/*
 * Wires the search-associated-words screen: the nested Builder collects an AddressCollectionView
 * and an AppComponent2, the constructor runs initialize to chain providers together, and inject
 * puts the resulting SearchAssociatedWordsPresenter on a fragment. The repository manager, Gson,
 * Application, error handler, image loader and app manager are fetched from AppComponent2 on every
 * request. The model and presenter are wrapped in DoubleCheck, so each component instance builds
 * them once. Both builder values must be set before build, and inject is only reachable after
 * build.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.SearchAssociatedWordsModel;
import com.fenvedor.hzd.mvp.presenter.SearchAssociatedWordsPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.SearchAssociatedWordsFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AddressCollectionView;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.SearchAssociatedWordsModelFactory;
import unnamed.SearchAssociatedWordsPresenterFactory;

public final class DaggerSearchAssociatedWordsComponent implements SearchAssociatedWordsComponent {
  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<SearchAssociatedWordsModel> searchAssociatedWordsModelProvider;

  public Provider<AddressCollectionView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<SearchAssociatedWordsPresenter> searchAssociatedWordsPresenterProvider;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Only Builder.build calls this private constructor, and build has already rejected missing or
   * null arguments, so initialize always receives both values.
   */
  private DaggerSearchAssociatedWordsComponent(AppComponent2 appComponent, AddressCollectionView view) {
    initialize(appComponent, view);
  }

  public static SearchAssociatedWordsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the provider objects it is handed at creation. The
   * three model dependencies must be assigned before the model factory is created, and the model
   * and view providers before the presenter factory; a field not yet assigned would be passed in
   * as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final AddressCollectionView view) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the first get() build the model and every later get() return that same
    // object, so all presenter lookups through this component share one model.
    this.searchAssociatedWordsModelProvider =
        DoubleCheck.provider(
            SearchAssociatedWordsModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get() on this provider returns exactly the view object that was given to the builder.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter is cached as well, so repeated inject calls, even on different fragment
    // objects, hand out the same presenter instance.
    this.searchAssociatedWordsPresenterProvider =
        DoubleCheck.provider(
            SearchAssociatedWordsPresenterFactory.create(
                searchAssociatedWordsModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SearchAssociatedWordsFragment fragment) {
    injectSearchAssociatedWordsFragment(fragment);
  }

  private SearchAssociatedWordsFragment injectSearchAssociatedWordsFragment(
      SearchAssociatedWordsFragment instance) {
    // The first call to this get() triggers construction of the whole chain: the presenter factory
    // pulls the cached model, the view, and the app-level objects read from appComponent at that
    // moment.
    BaseFragmentMembersInjector.injectMPresenter(
        instance, searchAssociatedWordsPresenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order and more than once; the last non-null value wins.
   */
  public static final class Builder implements SearchAssociatedWordsComponent.Builder {
    public AppComponent2 appComponent;

    public AddressCollectionView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // checkNotNull throws NullPointerException right away, so a null is rejected here rather
      // than surfacing later inside a provider.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AddressCollectionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SearchAssociatedWordsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
      // was never called. Because view is checked first, a builder missing both values reports the
      // view.
      Preconditions.checkBuilderRequirement(view, AddressCollectionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerSearchAssociatedWordsComponent(appComponent, view);
    }
  }

  /**
   * These nested providers keep no cache: each get() asks AppComponent2 again and turns a null
   * answer into a NullPointerException carrying the message shown.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public GsonProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same Application provider is passed to both the model factory and the presenter factory.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent2 appComponent;

    public ApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The error-handler, image-loader and app-manager providers below are passed only to the
   * presenter factory.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public ImageLoaderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
