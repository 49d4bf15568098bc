package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TravelRealTimeModel;
import com.fenvedor.hzd.mvp.presenter.TravelRealTimePresenter;
import com.fenvedor.hzd.mvp.ui.fragment.TravelRealTimeFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import unnamed.AppManager;
import unnamed.BaseFragmentMembersInjector;
import unnamed.ImageLoader2;
import unnamed.RetrofitServiceProvider;
import unnamed.TravelRealTimeModelFactory;
import unnamed.TravelRealTimePresenterFactory;
import unnamed.TravelRealTimeView;
import unnamed.cu1;
import unnamed.gb1;
import unnamed.ib1;
import unnamed.kb1;

/**
 * Instances come only from Builder.build(), because the constructor is private. Fragments receive
 * their presenter through inject().
 */
@SuppressWarnings("unchecked")
public final class DaggerTravelRealTimeComponent implements TravelRealTimeComponent {
  public cu1<RetrofitServiceProvider> repositoryManagerProvider;

  public cu1<Gson> gsonProvider;

  public cu1<Application> applicationProvider;

  public cu1<TravelRealTimeModel> travelRealTimeModelProvider;

  public cu1<TravelRealTimeView> viewProvider;

  public cu1<RxErrorHandler> rxErrorHandlerProvider;

  public cu1<ImageLoader2> imageLoaderProvider;

  public cu1<AppManager> appManagerProvider;

  public cu1<TravelRealTimePresenter> travelRealTimePresenterProvider;

  private DaggerTravelRealTimeComponent(
      AppComponent2 appComponentParam, TravelRealTimeView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TravelRealTimeComponent.Builder builder() {
    return new DaggerTravelRealTimeComponent.Builder();
  }

  /**
   * Fields are assigned in dependency order. A factory given a field that has not been assigned
   * yet would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent2 appComponentParam, final TravelRealTimeView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // This reads the repository, Gson and application providers, so it must stay below their
    // assignments.
    this.travelRealTimeModelProvider =
        gb1.provider(
            TravelRealTimeModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The view comes from the builder, not from appComponent, and is the one instance offered to
    // the presenter factory.
    this.viewProvider = ib1.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // This depends on the model provider and every other field above, so it must remain the final
    // step.
    this.travelRealTimePresenterProvider =
        gb1.provider(
            TravelRealTimePresenterFactory.create(
                travelRealTimeModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TravelRealTimeFragment travelRealTimeFragment) {
    injectTravelRealTimeFragment(travelRealTimeFragment);
  }

  /**
   * The presenter is fetched from its provider on every call and stored into the fragment. The
   * returned instance is unused by inject().
   */
  private TravelRealTimeFragment injectTravelRealTimeFragment(
      TravelRealTimeFragment instance) {
    BaseFragmentMembersInjector.injectMPresenter(
        instance, travelRealTimePresenterProvider.get());
    return instance;
  }

  /**
   * build() requires both appComponent and view. Each setter returns this, so the two can be set
   * in either order.
   */
  public static final class Builder implements TravelRealTimeComponent.Builder {
    public AppComponent2 appComponent;

    public TravelRealTimeView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = kb1.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TravelRealTimeView view) {
      this.view = kb1.checkNotNull(view);
      return this;
    }

    @Override
    public TravelRealTimeComponent build() {
      // The view requirement is checked before appComponent.
      kb1.checkBuilderRequirement(view, TravelRealTimeView.class);
      kb1.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTravelRealTimeComponent(appComponent, view);
    }
  }

  /**
   * get() delegates to appComponent on every call and caches nothing. Instance reuse is therefore
   * the parent's concern, and the same holds for each provider below.
   */
  public static class AppManagerProvider implements cu1<AppManager> {
    public final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The message records that appManager() on the parent is not declared @Nullable.
      return kb1.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements cu1<Application> {
    public final AppComponent2 appComponent;

    public ApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return kb1.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements cu1<Gson> {
    public final AppComponent2 appComponent;

    public GsonProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return kb1.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements cu1<ImageLoader2> {
    public final AppComponent2 appComponent;

    public ImageLoaderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return kb1.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider
      implements cu1<RetrofitServiceProvider> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RetrofitServiceProvider get() {
      return kb1.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements cu1<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return kb1.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
