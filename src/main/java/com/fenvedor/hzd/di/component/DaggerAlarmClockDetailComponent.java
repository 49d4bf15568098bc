/*
 * Wires the alarm-clock detail screen. A Builder collects an AppComponent2 and an
 * AlarmClockDetailView, the constructor turns them into a chain of providers, and inject() hands
 * the activity a presenter drawn from that chain. App-wide objects (repository manager, Gson,
 * Application, error handler, image loader, app manager) are read through small adapter providers
 * that ask the AppComponent2 on each get() and reject null. The model and presenter providers are
 * wrapped in DoubleCheck, so each component instance builds at most one model and one presenter.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.AlarmClockDetailModel;
import com.fenvedor.hzd.mvp.presenter.AlarmClockDetailPresenter;
import com.fenvedor.hzd.mvp.ui.activity.AlarmClockDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AlarmClockDetailModelFactory;
import unnamed.AlarmClockDetailPresenterFactory;
import unnamed.AlarmClockDetailView;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.Preconditions;
import unnamed.PresenterMembersInjector;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import dagger.internal.InstanceFactory;

public final class DaggerAlarmClockDetailComponent implements AlarmClockDetailComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Memoized through DoubleCheck. The model is built from the repository manager, Gson and
   * Application providers on its first get(), which happens when the presenter is first built.
   */
  public Provider<AlarmClockDetailModel> alarmClockDetailModelProvider;

  public Provider<AlarmClockDetailView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter provider read by injectAlarmClockDetailActivity. It captures the single
   * view given to the builder, so one component instance serves one view.
   */
  public Provider<AlarmClockDetailPresenter> alarmClockDetailPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both
   * arguments.
   */
  private DaggerAlarmClockDetailComponent(AppComponent2 appComponent, AlarmClockDetailView viewParam) {
    initialize(appComponent, viewParam);

  }

  /**
   * Returns a fresh Builder each time, so components built from separate builders share no model
   * or presenter.
   */
  public static AlarmClockDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory receives the current value of the provider fields
   * passed to it, so any field used on the model or presenter line must be set on an earlier line,
   * or the factory would hold null. No model or presenter is created here; they are built lazily
   * on the first get().
   */
  private void initialize(final AppComponent2 appComponent, final AlarmClockDetailView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.alarmClockDetailModelProvider = DoubleCheck.provider(AlarmClockDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Binds the exact view passed to the builder, and every get() returns that one instance.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.alarmClockDetailPresenterProvider = DoubleCheck.provider(AlarmClockDetailPresenterFactory.create((Provider) alarmClockDetailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * May be called more than once. Because the presenter provider is memoized, repeated calls
   * receive the same presenter instance.
   */
  @Override
  public void inject(AlarmClockDetailActivity activity) {
    injectAlarmClockDetailActivity(activity);
  }

  private AlarmClockDetailActivity injectAlarmClockDetailActivity(AlarmClockDetailActivity instance) {
    // The first call here triggers construction of the model and then the presenter. The presenter
    // is passed along with the activity to PresenterMembersInjector.injectMPresenter.
    PresenterMembersInjector.injectMPresenter(instance, alarmClockDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). Each rejects null at once with a
   * NullPointerException, and calling a setter again replaces the stored value.
   */
  public static final class Builder implements AlarmClockDetailComponent.Builder {
    public AppComponent2 appComponent;

    public AlarmClockDetailView view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AlarmClockDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AlarmClockDetailComponent build() {
      // The view is checked first, so if neither value was set, the IllegalStateException names
      // AlarmClockDetailView.
      Preconditions.checkBuilderRequirement(view, AlarmClockDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerAlarmClockDetailComponent(appComponent, view);
    }
  }

  /**
   * Re-reads gson() from the app component on each get() rather than caching it. The five adapter
   * classes below follow the same pattern, each for its own component method.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public GsonProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // If gson() returns null, this throws a NullPointerException with this message instead of
      // passing null on to the model.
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
      // Called when the presenter is first built, since the image loader is one of its six
      // dependencies.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
