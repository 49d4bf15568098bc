package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TravelRoutePlanningModel;
import com.fenvedor.hzd.mvp.presenter.TravelRoutePlanningPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.TravelRoutePlanningFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import unnamed.AppManager;
import unnamed.BaseFragmentMembersInjector;
import unnamed.ImageLoader2;
import unnamed.RetrofitServiceProvider;
import unnamed.TravelHistoryView;
import unnamed.TravelRoutePlanningModelFactory;
import unnamed.TravelRoutePlanningPresenterFactory;
import unnamed.cu1;
import unnamed.gb1;
import unnamed.ib1;
import unnamed.kb1;

/**
 * The private constructor means build() is the only way in. Its view parameter is typed
 * TravelHistoryView, matching the builder.
 */
@SuppressWarnings("unchecked")
public final class DaggerTravelRoutePlanningComponent implements TravelRoutePlanningComponent {
  public cu1<RetrofitServiceProvider> repositoryManagerProvider;

  public cu1<Gson> gsonProvider;

  public cu1<Application> applicationProvider;

  public cu1<TravelRoutePlanningModel> travelRoutePlanningModelProvider;

  public cu1<TravelHistoryView> viewProvider;

  public cu1<RxErrorHandler> rxErrorHandlerProvider;

  public cu1<ImageLoader2> imageLoaderProvider;

  public cu1<AppManager> appManagerProvider;

  public cu1<TravelRoutePlanningPresenter> travelRoutePlanningPresenterProvider;

  private DaggerTravelRoutePlanningComponent(
      AppComponent2 appComponentParam, TravelHistoryView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TravelRoutePlanningComponent.Builder builder() {
    return new DaggerTravelRoutePlanningComponent.Builder();
  }

  /**
   * The order of assignments is required. Each factory call takes the provider fields by their
   * current value, so a reordering that reads a field early would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent2 appComponentParam, final TravelHistoryView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // This reads the repository, Gson and application providers, which must already be assigned
    // above.
    this.travelRoutePlanningModelProvider =
        gb1.provider(
            TravelRoutePlanningModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The view given to the builder, typed TravelHistoryView, is the instance passed to the
    // presenter factory. It is not obtained from appComponent.
    this.viewProvider = ib1.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // This must stay last, because it takes the model provider and all the other providers
    // assigned earlier.
    this.travelRoutePlanningPresenterProvider =
        gb1.provider(
            TravelRoutePlanningPresenterFactory.create(
                travelRoutePlanningModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TravelRoutePlanningFragment travelRoutePlanningFragment) {
    injectTravelRoutePlanningFragment(travelRoutePlanningFragment);
  }

  /**
   * Every inject() call sets the fragment's presenter from the presenter provider. The fragment is
   * returned, but inject() does not use it.
   */
  private TravelRoutePlanningFragment injectTravelRoutePlanningFragment(
      TravelRoutePlanningFragment instance) {
    BaseFragmentMembersInjector.injectMPresenter(
        instance, travelRoutePlanningPresenterProvider.get());
    return instance;
  }

  /**
   * build() needs both appComponent and a TravelHistoryView. The setters return this and may be
   * called in either order.
   */
  public static final class Builder implements TravelRoutePlanningComponent.Builder {
    public AppComponent2 appComponent;

    public TravelHistoryView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = kb1.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TravelHistoryView view) {
      this.view = kb1.checkNotNull(view);
      return this;
    }

    @Override
    public TravelRoutePlanningComponent build() {
      // The view is checked first, then appComponent.
      kb1.checkBuilderRequirement(view, TravelHistoryView.class);
      kb1.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTravelRoutePlanningComponent(appComponent, view);
    }
  }

  /**
   * Each get() calls appComponent again with nothing kept here, so sharing of instances is left to
   * appComponent. The providers that follow behave the same way.
   */
  public static class AppManagerProvider implements cu1<AppManager> {
    public final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The message records the rule that appManager() on the parent is not declared @Nullable.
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

  public static class RepositoryManagerProvider implements cu1<RetrofitServiceProvider> {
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
