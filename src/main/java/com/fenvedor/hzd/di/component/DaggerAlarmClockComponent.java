/*
 * Supplies the alarm clock activity with its presenter. The Builder collects an AlarmClockView and
 * a parent AppComponent2, after which initialize connects providers: the repository manager, Gson
 * and Application feed the model, and the model plus the view and four parent services feed the
 * presenter. Parent methods are called only when one of the nested providers is asked for a value,
 * never during initialize itself. DoubleCheck caches the model and the presenter, so each exists
 * at most once per component.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.AlarmClockModel;
import com.fenvedor.hzd.mvp.presenter.AlarmClockPresenter;
import com.fenvedor.hzd.mvp.ui.activity.AlarmClockActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AlarmClockModelFactory;
import unnamed.AlarmClockPresenterFactory;
import unnamed.AlarmClockView;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseActivityMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public final class DaggerAlarmClockComponent implements AlarmClockComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<AlarmClockModel> alarmClockModelProvider;

  public Provider<AlarmClockView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<AlarmClockPresenter> alarmClockPresenterProvider;

  /**
   * Only Builder.build calls this, after both inputs have been checked.
   */
  private DaggerAlarmClockComponent(AppComponent2 appComponentParam, AlarmClockView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AlarmClockComponent.Builder builder() {
    return new DaggerAlarmClockComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponentParam,
      final AlarmClockView viewParam) {
    // Set before the model factory is created, since that factory is handed the current field
    // values; reordering would pass nulls.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapped in DoubleCheck: the factory runs once, on the first get(), and its result is reused
    // afterwards.
    this.alarmClockModelProvider = DoubleCheck.provider(AlarmClockModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get() returns the same view given to the Builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Placed after every provider it depends on; it reuses applicationProvider, the same one
    // passed to the model factory.
    this.alarmClockPresenterProvider = DoubleCheck.provider(AlarmClockPresenterFactory.create(alarmClockModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private AlarmClockActivity injectAlarmClockActivity(AlarmClockActivity instance) {
    // Builds the presenter on the first request and reuses it, so activities injected through one
    // component share one presenter.
    BaseActivityMembersInjector.injectMPresenter(instance, alarmClockPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AlarmClockActivity activity) {
    injectAlarmClockActivity(activity);
  }

  /**
   * Requires both setters before build; each build returns a fresh component whose cached model
   * and presenter are independent of any other.
   */
  public static final class Builder implements AlarmClockComponent.Builder {
    public AppComponent2 appComponent;

    public AlarmClockView view;

    private Builder() {
    }

    @Override
    public AlarmClockComponent build() {
      // Throws IllegalStateException naming the missing type if view was not set; the following
      // check covers the parent component.
      Preconditions.checkBuilderRequirement(view, AlarmClockView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerAlarmClockComponent(appComponent, view);
    }

    @Override
    public Builder view(AlarmClockView view) {
      // A null view fails here with a NullPointerException instead of being stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to the parent with no caching, so repeated calls reach the parent every
   * time.
   */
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

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // If the parent returns null, get() throws a NullPointerException with this message.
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
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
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
}
