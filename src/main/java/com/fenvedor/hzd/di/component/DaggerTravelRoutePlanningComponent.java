/*
 * Supplies a TravelRoutePlanningFragment with its presenter, built from an AppComponent2 and a
 * TravelHistoryView. The Builder gathers both values and passes them to the private constructor,
 * which runs initialize. initialize links the providers so that the presenter factory receives the
 * model, the view and the providers backed by AppComponent2. inject then obtains a presenter and
 * stores it on the fragment. DoubleCheck keeps a single model and a single presenter for each
 * component instance. The app-wide objects are requested from AppComponent2 on every use.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TravelRoutePlanningModel;
import com.fenvedor.hzd.mvp.presenter.TravelRoutePlanningPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.TravelRoutePlanningFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import unnamed.ImageLoader2;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TravelHistoryView;
import unnamed.TravelRoutePlanningModelFactory;
import unnamed.TravelRoutePlanningPresenterFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * All provider fields are assigned during construction by initialize and are read-only in practice
 * afterwards.
 */
@SuppressWarnings("unchecked")
public final class DaggerTravelRoutePlanningComponent implements TravelRoutePlanningComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * The first get creates the model using the repository manager, Gson and Application providers.
   * Each later call returns that instance.
   */
  public Provider<TravelRoutePlanningModel> travelRoutePlanningModelProvider;

  /**
   * The view type here is TravelHistoryView, matching the builder's view setter.
   */
  public Provider<TravelHistoryView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Because this provider caches, every fragment injected by this component shares one presenter.
   */
  public Provider<TravelRoutePlanningPresenter> travelRoutePlanningPresenterProvider;

  private DaggerTravelRoutePlanningComponent(
      AppComponent2 appComponentParam, TravelHistoryView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TravelRoutePlanningComponent.Builder builder() {
    return new DaggerTravelRoutePlanningComponent.Builder();
  }

  /**
   * Assignment order follows dependencies: the model and view providers must be set before the
   * presenter factory captures them, or the factory would store nulls. No objects are fetched from
   * AppComponent2 until a get is called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent2 appComponentParam, final TravelHistoryView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.travelRoutePlanningModelProvider =
        DoubleCheck.provider(
            TravelRoutePlanningModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Always yields the TravelHistoryView given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.travelRoutePlanningPresenterProvider =
        DoubleCheck.provider(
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
   * The first injection triggers creation of the model and presenter. Subsequent injections reuse
   * that presenter, whatever fragment is passed in.
   */
  private TravelRoutePlanningFragment injectTravelRoutePlanningFragment(
      TravelRoutePlanningFragment instance) {
    BaseFragmentMembersInjector.injectMPresenter(
        instance, travelRoutePlanningPresenterProvider.get());
    return instance;
  }

  /**
   * build succeeds only after both setters have been called. Repeating a setter overwrites the
   * previous value.
   */
  public static final class Builder implements TravelRoutePlanningComponent.Builder {
    public AppComponent2 appComponent;

    public TravelHistoryView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TravelHistoryView view) {
      // Null is refused at once with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TravelRoutePlanningComponent build() {
      // Throws IllegalStateException for an unset value. The view is checked first, so it is
      // reported first when both are missing.
      Preconditions.checkBuilderRequirement(view, TravelHistoryView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTravelRoutePlanningComponent(appComponent, view);
    }
  }

  /**
   * Each get asks AppComponent2 again, with no caching. A null result raises a
   * NullPointerException with the message shown.
   */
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

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider follows the same rule as the others above: it makes a fresh AppComponent2 call
   * on every get and does not allow null.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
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
