/*
 * Assembles the dependency graph for the often-address manager screen and hands its presenter to
 * OftenAddressManagerActivity. A Builder collects an OftenAddressView and an AppComponent2. The
 * constructor then runs initialize, which wraps the parent component's services in uncached
 * providers and chains them into cached providers, first for the model and then for the presenter.
 * The model and presenter are built by DoubleCheck on the first get, so nothing is constructed
 * until the first inject call. After that, each component instance reuses its own model and
 * presenter.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.OftenAddressManagerModel;
import com.fenvedor.hzd.mvp.presenter.OftenAddressManagerPresenter;
import com.fenvedor.hzd.mvp.ui.activity.OftenAddressManagerActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import unnamed.OftenAddressManagerModel_Factory;
import unnamed.OftenAddressManagerPresenter_Factory;
import unnamed.OftenAddressView;
import unnamed.PresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import dagger.internal.InstanceFactory;

@SuppressWarnings("unchecked")
public final class DaggerOftenAddressManagerComponent implements OftenAddressManagerComponent {
  /**
   * Uncached, unlike the model and presenter providers: every get asks appComponent again.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * The same provider object is passed to both the model factory and the presenter factory.
   */
  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck: the first get builds the model, and every later get on this component
   * returns that same instance.
   */
  public Provider<OftenAddressManagerModel> oftenAddressManagerModelProvider;

  /**
   * Returns the exact view given to the builder on every get.
   */
  public Provider<OftenAddressView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached like the model provider, so repeated inject calls on one component share one presenter.
   */
  public Provider<OftenAddressManagerPresenter> oftenAddressManagerPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are set.
   */
  private DaggerOftenAddressManagerComponent(AppComponent2 appComponent, OftenAddressView view) {
    initialize(appComponent, view);
  }

  public static OftenAddressManagerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives provider fields as arguments. The repository, Gson
   * and Application providers must be assigned before the model factory is created, and the model
   * and view providers before the presenter factory; a field read too early would still be null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final OftenAddressView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.oftenAddressManagerModelProvider = DoubleCheck.provider(OftenAddressManagerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.oftenAddressManagerPresenterProvider = DoubleCheck.provider(OftenAddressManagerPresenter_Factory.create(oftenAddressManagerModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(OftenAddressManagerActivity oftenAddressManagerActivity) {
    injectOftenAddressManagerActivity(oftenAddressManagerActivity);
  }

  /**
   * The returned instance is not used by inject.
   */
  private OftenAddressManagerActivity injectOftenAddressManagerActivity(OftenAddressManagerActivity instance) {
    PresenterInjector.injectMPresenter(instance, oftenAddressManagerPresenterProvider.get());
    return instance;
  }

  /**
   * Every build creates a new component with its own DoubleCheck caches, so separate builds do not
   * share the cached providers.
   */
  public static final class Builder implements OftenAddressManagerComponent.Builder {
    public OftenAddressView view;

    public AppComponent2 appComponent;

    private Builder() {
    }

    @Override
    public Builder view(OftenAddressView view) {
        // Fails with NullPointerException right away, so a null view is caught here rather than at
        // first inject.
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OftenAddressManagerComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called; the
      // view is checked before appComponent.
      Preconditions.checkBuilderRequirement(view, OftenAddressView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerOftenAddressManagerComponent(appComponent, view);
    }
  }

  /**
   * Bridges the parent component into this graph. It reads the repository manager from
   * appComponent on each get and throws NullPointerException with the given message if that call
   * returns null.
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

  /**
   * Follows the same per-call, null-rejecting pattern for Gson.
   */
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
   * The error handler goes only to the presenter factory, not to the model.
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
