/*
 * Injects a HomeFragment with a HomePresenter assembled from a HomeView and services taken from an
 * AppComponent2. Use builder() to set the parent component and the view, then build(), and then
 * inject(fragment). Forwarding providers read six shared services from the parent,
 * HomeModel_Factory combines three of them into the model, and HomePresenter_Factory combines the
 * model, view and four services. DoubleCheck caches the model and the presenter, so one component
 * creates at most one of each.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.HomeModel;
import com.fenvedor.hzd.mvp.presenter.HomePresenter;
import com.fenvedor.hzd.mvp.ui.fragment.HomeFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import com.fenvedor.hzd.mvp.model.HomeModel_Factory;
import unnamed.HomePresenter_Factory;
import unnamed.HomeView;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public final class DaggerHomeNewComponent implements HomeNewComponent {
  public Provider<AppManager> appManagerProvider;
  public Provider<Application> applicationProvider;
  public Provider<Gson> gsonProvider;
  public Provider<HomeModel> homeModelProvider;
  public Provider<HomePresenter> homePresenterProvider;
  public Provider<ImageLoader2> imageLoaderProvider;
  public Provider<IRepositoryManager> repositoryManagerProvider;
  public Provider<RxErrorHandler> rxErrorHandlerProvider;
  public Provider<HomeView> viewProvider;

  /**
   * Each field is assigned before it is passed on, because the factories store the provider
   * references they receive; reordering would give them null.
   */
  private DaggerHomeNewComponent(AppComponent2 appComponent, HomeView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Lazy and cached: the HomeModel is first built when the presenter factory asks for it, then
    // reused on every later request.
    this.homeModelProvider =
            DoubleCheck.provider(
                    HomeModel_Factory.create(
                            repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fixes the view for this component to the single instance passed to the builder.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Built on the first inject(); later injections through this component reuse the same
    // presenter and model.
    this.homePresenterProvider =
            DoubleCheck.provider(
                    HomePresenter_Factory.create(
                            (Provider) homeModelProvider,
                            viewProvider,
                            rxErrorHandlerProvider,
                            applicationProvider,
                            imageLoaderProvider,
                            appManagerProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Sets the fragment's mPresenter through the base-fragment injector. This get() is what first
    // requests the presenter and, through it, the model and the parent services they need.
    BaseFragmentMembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  /**
   * Adapters like this keep the parent component and call its accessor on every get(), with no
   * caching of their own.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() is reported here as a NullPointerException with this
      // message, before the model ever receives it.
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
   * Both setters reject null immediately; setting a value twice keeps the last one.
   */
  public static final class Builder implements HomeNewComponent.Builder {
    public AppComponent2 appComponent;

    public HomeView view;

    private Builder() {}

    @Override
    public DaggerHomeNewComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerHomeNewComponent.Builder view(HomeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeNewComponent build() {
      // Order of checks decides the error: with neither input set, the IllegalStateException names
      // HomeView first.
      Preconditions.checkBuilderRequirement(view, HomeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerHomeNewComponent(appComponent, view);
    }
  }

  /**
   * Each call starts an empty builder, so independent components never share a presenter or model.
   */
  public static HomeNewComponent.Builder builder() {
    return new DaggerHomeNewComponent.Builder();
  }
}
