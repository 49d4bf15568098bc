/*
 * Wires the search-address screen, turning an AppComponent2 and a SearchAddressView into a
 * presenter for SearchAddressActivity. The Builder stores both inputs after null checks. The
 * constructor's initialize call adapts each parent service into a provider and chains them into
 * cached providers for the model and presenter. The first inject triggers construction of the
 * model and then the presenter, and later injects through the same component reuse both.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.SearchAddressModel;
import com.fenvedor.hzd.mvp.presenter.SearchAddressPresenter;
import com.fenvedor.hzd.mvp.ui.activity.SearchAddressActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import unnamed.PresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.SearchAddressModel_Factory;
import unnamed.SearchAddressPresenter_Factory;
import unnamed.SearchAddressView;
import dagger.internal.InstanceFactory;

@SuppressWarnings("unchecked")
public final class DaggerSearchAddressComponent implements SearchAddressComponent {
  /**
   * Plain adapter with no caching: each get reads from appComponent again.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * One Application provider feeds both the model factory and the presenter factory.
   */
  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck builds the model on the first get and returns that instance for the rest of this
   * component's life.
   */
  public Provider<SearchAddressModel> searchAddressModelProvider;

  /**
   * Always returns the view that was given to the builder.
   */
  public Provider<SearchAddressView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached in the same way as the model provider, so every inject through one component receives
   * the same presenter.
   */
  public Provider<SearchAddressPresenter> searchAddressPresenterProvider;

  /**
   * Private: Builder.build is the only way in, and it has already verified both inputs.
   */
  private DaggerSearchAddressComponent(AppComponent2 appComponent, SearchAddressView view) {
    initialize(appComponent, view);
  }

  public static SearchAddressComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory takes provider fields as arguments, so the three parent providers must be set
   * before the model factory is created. The model and view providers must in turn be set before
   * the presenter factory; otherwise a factory would be handed a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final SearchAddressView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.searchAddressModelProvider = DoubleCheck.provider(SearchAddressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.searchAddressPresenterProvider = DoubleCheck.provider(SearchAddressPresenter_Factory.create(searchAddressModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SearchAddressActivity searchAddressActivity) {
    injectSearchAddressActivity(searchAddressActivity);
  }

  /**
   * Its return value is ignored by inject.
   */
  private SearchAddressActivity injectSearchAddressActivity(SearchAddressActivity instance) {
    PresenterInjector.injectMPresenter(instance, searchAddressPresenterProvider.get());
    return instance;
  }

  /**
   * Every build creates a new component with separate DoubleCheck caches, so the cached providers
   * are not shared between builds.
   */
  public static final class Builder implements SearchAddressComponent.Builder {
    public SearchAddressView view;

    public AppComponent2 appComponent;

    private Builder() {
    }

    @Override
    public Builder view(SearchAddressView view) {
        // Throws NullPointerException at once for a null view instead of deferring the failure.
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchAddressComponent build() {
      // Throws IllegalStateException naming the absent type when a setter was skipped; the view is
      // checked before appComponent.
      Preconditions.checkBuilderRequirement(view, SearchAddressView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerSearchAddressComponent(appComponent, view);
    }
  }

  /**
   * Fetches the repository manager from appComponent on every get and rejects a null result with
   * NullPointerException carrying the given message.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public GsonProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent2 appComponent;

    public ApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory; the model does not take the error handler.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public ImageLoaderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call, null-checked lookup as the other adapters, here for the AppManager.
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
