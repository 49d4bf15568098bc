/*
 * Wires the dependencies for the Mine screen. A Builder collects a parent AppComponent2 and a
 * MineView. initialize wraps each parent dependency in a small Provider that calls the matching
 * AppComponent2 method, and these providers feed a cached MineModel and a cached MinePresenter.
 * inject then takes the presenter and hands it to the fragment through
 * BaseFragmentMembersInjector. Callers go through builder(), appComponent(...), view(...) and
 * build() before calling inject(...).
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.MineModel;
import com.fenvedor.hzd.mvp.presenter.MinePresenter;
import com.fenvedor.hzd.mvp.ui.fragment.MineFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import unnamed.MineModelFactory;
import unnamed.MinePresenterFactory;
import unnamed.MineView;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import dagger.internal.InstanceFactory;

public final class DaggerMineComponent implements MineComponent {
  /**
   * Wrapped in DoubleCheck, so MineModelFactory runs at most once per component and every later
   * get() returns that same model.
   */
  public Provider<MineModel> mineModelProvider;

  public Provider<Application> applicationProvider;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<MineView> viewProvider;

  /**
   * Also wrapped in DoubleCheck. The presenter, and through it the model, is built on the first
   * get(), which injectMineFragment triggers.
   */
  public Provider<MinePresenter> minePresenterProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * builder inputs are set.
   */
  private DaggerMineComponent(Builder builder) {

    initialize(builder);
  }

  public static MineComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw (Provider) cast of the model provider passed to
   * MinePresenterFactory below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters because each field is read as an argument further down. The repository, Gson
    // and application providers must exist before the model provider is built, and the model
    // provider before the presenter provider. Otherwise a factory would capture null.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new AppComponentGsonProvider(builder.appComponent);
    this.applicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    this.mineModelProvider =
        DoubleCheck.provider(
            MineModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the same view object that was given to the builder on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new AppComponentImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppComponentAppManagerProvider(builder.appComponent);
    this.minePresenterProvider =
        DoubleCheck.provider(
            MinePresenterFactory.create(
                (Provider) mineModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  /**
   * The presenter comes from the cached provider, so two fragments injected by one component share
   * one presenter instance.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragmentMembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  public static final class Builder implements MineComponent.Builder {
    public AppComponent2 appComponent;

    public MineView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // checkNotNull throws NullPointerException at once on a null argument, so a null never
      // reaches build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MineView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MineComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called. The view is checked first.
      Preconditions.checkBuilderRequirement(view, MineView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerMineComponent(this);
    }
  }

  /**
   * Asks the parent component on every get() and caches nothing. A null return becomes a
   * NullPointerException carrying the given message. The other provider classes below follow the
   * same pattern.
   */
  public static class AppComponentApplicationProvider implements Provider<Application> {
    public final AppComponent2 appComponent;

    public AppComponentApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppComponentRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public AppComponentRepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppComponentGsonProvider implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public AppComponentGsonProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppComponentRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public AppComponentRxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppComponentImageLoaderProvider implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public AppComponentImageLoaderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only as a presenter argument, so its get() runs only when the cached presenter is first
   * created.
   */
  public static class AppComponentAppManagerProvider implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public AppComponentAppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
