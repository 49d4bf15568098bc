/*
 * Wires a BusRouteResultActivity to its presenter by building a graph of providers from an
 * AppComponent2 and a BusRouteView. Builder collects both inputs, build() constructs the
 * component, and the constructor fills every provider field in initialize before inject can be
 * used. Application-wide objects come from small adapter providers that ask the AppComponent2 on
 * each request, while the model and presenter providers are wrapped in DoubleCheck so each is
 * built once per component. inject fetches the presenter and hands it to the activity through
 * PresenterInjector.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.BusRouteResultModel;
import com.fenvedor.hzd.mvp.presenter.BusRouteResultPresenter;
import com.fenvedor.hzd.mvp.ui.activity.BusRouteResultActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BusRouteResultModelFactory;
import unnamed.BusRouteResultPresenterFactory;
import unnamed.BusRouteView;
import unnamed.ImageLoader2;
import unnamed.PresenterInjector;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class DaggerBusRouteResultComponent implements BusRouteResultComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BusRouteResultModel> busRouteResultModelProvider;

  public Provider<BusRouteView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BusRouteResultPresenter> busRouteResultPresenterProvider;

  /**
   * Private, so Builder.build() is the only way in; by then both arguments have passed the null
   * checks, so initialize never receives null.
   */
  private DaggerBusRouteResultComponent(AppComponent2 appComponentParam, BusRouteView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static BusRouteResultComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory takes provider fields as arguments: the repository manager,
   * Gson and Application providers must be assigned before the model factory is created, and the
   * model, view and remaining adapters before the presenter factory, or a null field would be
   * captured.
   */
  private void initialize(final AppComponent2 appComponentParam, final BusRouteView viewParam) {
    repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    gsonProvider = new GsonProvider(appComponentParam);
    applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the model lazy and memoized: nothing is built until the presenter first
    // needs it, then the same BusRouteResultModel is returned on every later get() for this
    // component.
    busRouteResultModelProvider = DoubleCheck.provider(BusRouteResultModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is fixed at build time; this provider returns that same object on every get().
    viewProvider = InstanceFactory.create(viewParam);
    rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is memoized as well, so injecting two activities through one component gives
    // both the same presenter; a new presenter needs a new component.
    busRouteResultPresenterProvider = DoubleCheck.provider(BusRouteResultPresenterFactory.create(busRouteResultModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private BusRouteResultActivity injectBusRouteResultActivity(BusRouteResultActivity instance) {
    // The first inject triggers creation of the presenter and, through it, the model; later calls
    // reuse both.
    PresenterInjector.injectMPresenter(instance, busRouteResultPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BusRouteResultActivity activity) {
    injectBusRouteResultActivity(activity);
  }

  /**
   * Both view and appComponent are required, and neither has a default. Each setter passes its
   * argument through Preconditions.checkNotNull before storing it.
   */
  public static final class Builder implements BusRouteResultComponent.Builder {
    public AppComponent2 appComponent;

    public BusRouteView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // checkNotNull throws NullPointerException at once, so a null argument fails here rather
      // than later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BusRouteView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BusRouteResultComponent build() {
      // Throws IllegalStateException if a setter was never called; view is checked first, so when
      // both are missing the error names BusRouteView.
      Preconditions.checkBuilderRequirement(view, BusRouteView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerBusRouteResultComponent(appComponent, view);
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // No caching at this level: each get() asks the AppComponent2 again, and a null answer
      // raises NullPointerException with this message instead of reaching the presenter.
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
      // Used only by the presenter factory in initialize.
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
      // Used only by the presenter factory; the handler is fetched when the presenter is first
      // built.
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
      // Shared by both factories: the model and the presenter each pull the Application through
      // this one adapter.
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
      // Used only by the model factory in initialize.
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
      // Used only by the model factory, so the repository manager is requested when the model is
      // first built, not when the component is created.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
