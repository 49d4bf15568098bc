/*
 * Builds the dependency graph for the near-station fragment. A Builder gathers a parent
 * AppComponent2 and a NearStationView. initialize adapts each parent dependency into a Provider
 * and feeds them to a NearStationModel and a NearStationPresenter, each memoized per component.
 * inject requests the presenter and hands it, with the fragment, to BaseFragmentMembersInjector.
 * The required sequence is builder(), appComponent(...), view(...), build(), then inject(...).
 * Nothing beyond the small provider objects is created until the first injection.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.NearStationModel;
import com.fenvedor.hzd.mvp.presenter.NearStationPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.NearStationFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import com.fenvedor.hzd.mvp.model.NearStationModel_Factory;
import unnamed.NearStationPresenterFactory;
import unnamed.NearStationView;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import dagger.internal.InstanceFactory;

public final class DaggerNearStationComponent implements NearStationComponent {
  /**
   * DoubleCheck makes NearStationModel_Factory run at most once for this component, and later
   * requests get the same model.
   */
  public Provider<NearStationModel> nearStationModelProvider;

  public Provider<Application> applicationProvider;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<NearStationView> viewProvider;

  /**
   * Memoized as well. The first get() creates the presenter and the model it depends on, and every
   * later get() returns that presenter.
   */
  public Provider<NearStationPresenter> nearStationPresenterProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * The constructor is private, so a component exists only after Builder.build() has confirmed
   * both inputs.
   */
  private DaggerNearStationComponent(Builder builder) {

    initialize(builder);
  }

  public static NearStationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Covers the unchecked raw (Provider) cast of the model provider passed to
   * NearStationPresenterFactory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each assignment must come before any line that reads it. The model factory uses the
    // repository, Gson and application providers, and the presenter factory uses the model
    // provider plus the view and remaining parent providers. Reordering would hand null providers
    // to a factory.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new AppComponentGsonProvider(builder.appComponent);
    this.applicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    this.nearStationModelProvider =
        DoubleCheck.provider(
            NearStationModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view passed to the builder is returned as-is on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new AppComponentImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppComponentAppManagerProvider(builder.appComponent);
    this.nearStationPresenterProvider =
        DoubleCheck.provider(
            NearStationPresenterFactory.create(
                (Provider) nearStationModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NearStationFragment nearStationFragment) {
    injectNearStationFragment(nearStationFragment);
  }

  /**
   * Fragments injected by one component instance all receive the same presenter, since the
   * provider is memoized.
   */
  private NearStationFragment injectNearStationFragment(NearStationFragment instance) {
    BaseFragmentMembersInjector.injectMPresenter(instance, nearStationPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements NearStationComponent.Builder {
    public AppComponent2 appComponent;

    public NearStationView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // A null argument fails here with NullPointerException instead of surfacing later in
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(NearStationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NearStationComponent build() {
      // Throws IllegalStateException naming the absent type when a setter was never called. The
      // view is checked first.
      Preconditions.checkBuilderRequirement(view, NearStationView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerNearStationComponent(this);
    }
  }

  /**
   * Queries the parent component on every get() with no caching, and a null result becomes a
   * NullPointerException with the shown message. The following provider classes repeat this for
   * their own types.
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
   * Read only by the presenter factory, so this get() runs only when the cached presenter is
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
