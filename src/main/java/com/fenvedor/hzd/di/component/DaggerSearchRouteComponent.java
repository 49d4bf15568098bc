/*
 * Builds the object graph for the route-search activity from a SearchRouteView and an
 * AppComponent2 supplied through the nested Builder. initialize links forwarding providers for
 * app-wide services to a cached SearchRouteModel and a cached SearchRoutePresenter. inject then
 * sets the presenter on a SearchRouteActivity through BaseActivityMembersInjector. Model and
 * presenter live as long as this component object, while the forwarded services are requested
 * fresh from AppComponent2 each time.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.SearchRouteModel;
import com.fenvedor.hzd.mvp.presenter.SearchRoutePresenter;
import com.fenvedor.hzd.mvp.ui.activity.SearchRouteActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseActivityMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.SearchRouteModelFactory;
import unnamed.SearchRoutePresenterFactory;
import unnamed.SearchRouteView;

public final class DaggerSearchRouteComponent implements SearchRouteComponent {
  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<SearchRouteModel> searchRouteModelProvider;

  public Provider<SearchRouteView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<SearchRoutePresenter> searchRoutePresenterProvider;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Private so that every instance comes from Builder.build, whose checks guarantee non-null
   * inputs.
   */
  private DaggerSearchRouteComponent(AppComponent2 appComponent, SearchRouteView view) {
    initialize(appComponent, view);
  }

  public static SearchRouteComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that capture them. Moving the presenter factory
   * above the model or view assignment would hand it a null provider, which would only fail when
   * get() is called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final SearchRouteView view) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model is built on the first get(), from the repository manager, Gson and Application,
    // and then reused for the life of this component.
    this.searchRouteModelProvider =
        DoubleCheck.provider(
            SearchRouteModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so the presenter factory can request it like any other dependency.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // DoubleCheck guards the first construction against concurrent callers and then returns the
    // same presenter on every call, including across separate inject calls.
    this.searchRoutePresenterProvider =
        DoubleCheck.provider(
            SearchRoutePresenterFactory.create(
                searchRouteModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SearchRouteActivity activity) {
    injectSearchRouteActivity(activity);
  }

  /**
   * The presenter is created here on first use, not in initialize, so building the component alone
   * does not touch the model or the AppComponent2 services.
   */
  private SearchRouteActivity injectSearchRouteActivity(SearchRouteActivity instance) {
    BaseActivityMembersInjector.injectMPresenter(instance, searchRoutePresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build; each setter returns this for chaining.
   */
  public static final class Builder implements SearchRouteComponent.Builder {
    public AppComponent2 appComponent;

    public SearchRouteView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // A null argument fails immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SearchRouteView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SearchRouteComponent build() {
      // An unset view or appComponent makes build throw IllegalStateException; the view is checked
      // before appComponent.
      Preconditions.checkBuilderRequirement(view, SearchRouteView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerSearchRouteComponent(appComponent, view);
    }
  }

  /**
   * Each forwarding provider below reads its value from appComponent on every get() and throws
   * NullPointerException with the given message if that value is null.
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
   * Shared by the model factory and the presenter factory.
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
   * Only the model factory receives this provider.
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
   * This provider, and the image-loader and app-manager providers after it, go only to the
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
