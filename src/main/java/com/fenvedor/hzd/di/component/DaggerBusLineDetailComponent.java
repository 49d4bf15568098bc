package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.BusLineDetailModel;
import com.fenvedor.hzd.mvp.model.BusLineDetailModel_Factory;
import com.fenvedor.hzd.mvp.presenter.BusLineDetailPresenter;
import com.fenvedor.hzd.mvp.ui.activity.BusLineDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.LineDetailView;
import unnamed.BusLineDetailPresenterFactory;
import unnamed.ImageLoader2;
import unnamed.PresenterInjector;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires BusLineDetailActivity to its presenter; the view comes from the builder.
 */
public final class DaggerBusLineDetailComponent implements BusLineDetailComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BusLineDetailModel> busLineDetailModelProvider;

  public Provider<LineDetailView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BusLineDetailPresenter> busLineDetailPresenterProvider;

  private DaggerBusLineDetailComponent(AppComponent2 appComponentParam,
      LineDetailView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static BusLineDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent2 appComponentParam, final LineDetailView viewParam) {
    repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    gsonProvider = new GsonProvider(appComponentParam);
    applicationProvider = new ApplicationProvider(appComponentParam);
    // Depends on repositoryManagerProvider, gsonProvider and applicationProvider, which are
    // assigned on the three lines above.
    busLineDetailModelProvider = DoubleCheck.provider(BusLineDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    viewProvider = InstanceFactory.create(viewParam);
    rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    appManagerProvider = new AppManagerProvider(appComponentParam);
    // Kept last because it takes six providers, including the model provider and the view
    // provider, that must already be assigned.
    busLineDetailPresenterProvider = DoubleCheck.provider(BusLineDetailPresenterFactory.create(busLineDetailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private BusLineDetailActivity injectBusLineDetailActivity(
      BusLineDetailActivity instance) {
    // Every inject call asks busLineDetailPresenterProvider for a presenter and hands it to
    // PresenterInjector for the activity's field.
    PresenterInjector.injectMPresenter(instance, busLineDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BusLineDetailActivity activity) {
    injectBusLineDetailActivity(activity);
  }

  public static final class Builder implements BusLineDetailComponent.Builder {
    public AppComponent2 appComponent;

    public LineDetailView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LineDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BusLineDetailComponent build() {
      // Neither value has a default, so leaving out either setter call stops build() here.
      Preconditions.checkBuilderRequirement(view, LineDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerBusLineDetailComponent(appComponent, view);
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
}
