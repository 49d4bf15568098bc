/*
 * Connects a BusStationDetailActivity with its presenter, building providers from an AppComponent2
 * and a view typed as BusRealTimeView. The Builder gathers both values, build() creates the
 * component, and the constructor assigns every provider in initialize so inject can run
 * afterwards. Adapters forward each request for an app-wide object to the AppComponent2, and
 * DoubleCheck wraps the model and presenter providers so each is created at most once per
 * component. inject obtains the presenter and passes it into the activity via PresenterInjector.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.BusStationDetailModel;
import com.fenvedor.hzd.mvp.presenter.BusStationDetailPresenter;
import com.fenvedor.hzd.mvp.ui.activity.BusStationDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BusRealTimeView;
import unnamed.BusStationDetailModelFactory;
import unnamed.BusStationDetailPresenterFactory;
import unnamed.ImageLoader2;
import unnamed.PresenterInjector;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class DaggerBusStationDetailComponent implements BusStationDetailComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BusStationDetailModel> busStationDetailModelProvider;

  public Provider<BusRealTimeView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BusStationDetailPresenter> busStationDetailPresenterProvider;

  /**
   * Reachable only from Builder.build(), which has already rejected missing or null inputs.
   */
  private DaggerBusStationDetailComponent(AppComponent2 appComponentParam,
      BusRealTimeView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static BusStationDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order: each factory captures the provider fields it is
   * given, so those fields must already hold their adapters, or the factory would hold null and
   * fail on first use.
   */
  private void initialize(final AppComponent2 appComponentParam, final BusRealTimeView viewParam) {
    repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    gsonProvider = new GsonProvider(appComponentParam);
    applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapped in DoubleCheck, the model is created on the first get() and the same
    // BusStationDetailModel is returned afterwards for the life of this component.
    busStationDetailModelProvider = DoubleCheck.provider(BusStationDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always yields the BusRealTimeView passed to the builder; no new view is ever made.
    viewProvider = InstanceFactory.create(viewParam);
    rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter depends on the model provider above, and because it is memoized, every
    // activity injected through this component receives the same presenter.
    busStationDetailPresenterProvider = DoubleCheck.provider(BusStationDetailPresenterFactory.create(busStationDetailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private BusStationDetailActivity injectBusStationDetailActivity(
      BusStationDetailActivity instance) {
    // On the first inject this get() builds the presenter, which in turn pulls the model; repeat
    // calls return the cached pair.
    PresenterInjector.injectMPresenter(instance, busStationDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BusStationDetailActivity activity) {
    injectBusStationDetailActivity(activity);
  }

  /**
   * view must be a BusRealTimeView. Setters run their argument through Preconditions.checkNotNull, and
   * build() requires both values to be present.
   */
  public static final class Builder implements BusStationDetailComponent.Builder {
    public AppComponent2 appComponent;

    public BusRealTimeView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // A null argument throws NullPointerException here, so the failure points at the faulty
      // setter call.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BusRealTimeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BusStationDetailComponent build() {
      // If either setter was skipped this throws IllegalStateException; with both skipped, the
      // message names BusRealTimeView because it is checked first.
      Preconditions.checkBuilderRequirement(view, BusRealTimeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerBusStationDetailComponent(appComponent, view);
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Nothing is cached: each call asks the AppComponent2 again, and a null result is turned
      // into a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public ImageLoaderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      // Only the presenter factory takes this provider.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Only the presenter factory takes this provider; it is read when the presenter is first
      // created.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent2 appComponent;

    public ApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Both the model factory and the presenter factory receive this single adapter.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public GsonProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Only the model factory takes this provider.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Only the model factory takes this provider, so no repository manager is requested until
      // the model is first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
