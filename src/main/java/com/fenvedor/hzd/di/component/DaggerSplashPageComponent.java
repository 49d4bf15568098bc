/*
 * Assembles the splash screen's dependencies from a SplashPageView and an AppComponent2 given to
 * the nested Builder. initialize creates a once-built SplashPageModel from repository manager,
 * Gson and Application, then a once-built SplashPagePresenter from that model, the view and the
 * error handler. inject hands the presenter to a SplashPageActivity via
 * BaseActivityMembersInjector. Unlike the search screens, the presenter here takes no image loader
 * or app manager.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.SplashPageModel;
import com.fenvedor.hzd.mvp.model.SplashPageModel_Factory;
import com.fenvedor.hzd.mvp.presenter.SplashPagePresenter;
import com.fenvedor.hzd.mvp.ui.activity.SplashPageActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import unnamed.BaseActivityMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.SplashPagePresenterFactory;
import unnamed.SplashPageView;

public final class DaggerSplashPageComponent implements SplashPageComponent {
  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<SplashPageModel> splashPageModelProvider;

  public Provider<SplashPageView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<SplashPagePresenter> splashPagePresenterProvider;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Reached only from Builder.build, which guarantees both arguments are non-null.
   */
  private DaggerSplashPageComponent(AppComponent2 appComponent, SplashPageView view) {
    initialize(appComponent, view);
  }

  public static SplashPageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider is assigned before the presenter factory because the factory stores the
   * provider reference it receives.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final SplashPageView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.splashPageModelProvider =
        DoubleCheck.provider(
            SplashPageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // The raw Provider cast passes the model provider without its type argument; the unchecked
    // warning it raises is covered by the annotation on initialize.
    this.splashPagePresenterProvider =
        DoubleCheck.provider(
            SplashPagePresenterFactory.create(
                (Provider) splashPageModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(SplashPageActivity activity) {
    injectSplashPageActivity(activity);
  }

  private SplashPageActivity injectSplashPageActivity(SplashPageActivity instance) {
    // The first call to this get() builds the presenter and, through it, the model. Later
    // injections, even into a new activity object, reuse both.
    BaseActivityMembersInjector.injectMPresenter(instance, splashPagePresenterProvider.get());
    return instance;
  }

  /**
   * Setter order does not matter and repeated calls keep the last value. Nulls are rejected as
   * soon as they are passed in.
   */
  public static final class Builder implements SplashPageComponent.Builder {
    public SplashPageView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public Builder view(SplashPageView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SplashPageComponent build() {
      // build throws IllegalStateException if either setter was skipped, checking the view first.
      Preconditions.checkBuilderRequirement(view, SplashPageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerSplashPageComponent(appComponent, view);
    }
  }

  /**
   * The forwarding providers below cache nothing. Each get() reads from appComponent again and
   * raises NullPointerException with the given message on a null result.
   */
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

  /**
   * Feeds only the model factory in this component.
   */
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

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter factory.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
