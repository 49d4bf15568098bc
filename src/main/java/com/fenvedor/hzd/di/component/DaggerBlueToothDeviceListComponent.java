/*
 * Assembles the dependencies of the Bluetooth device list screen.
 * BlueToothDeviceListComponent.Builder must receive both an AppComponent2 and a
 * BlueToothDeviceListView; build() then creates the component, whose initialize() links adapter
 * providers to the model and presenter factories. inject() asks the memoized presenter provider
 * for its instance and attaches it to the activity through PresenterMembersInjector. Shared
 * objects come from the AppComponent2 on every get(), while the model and presenter are each
 * created once per component and reused for every later inject().
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.BlueToothDeviceListModel;
import com.fenvedor.hzd.mvp.presenter.BlueToothDeviceListPresenter;
import com.fenvedor.hzd.mvp.ui.activity.BlueToothDeviceListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BlueToothDeviceListModelFactory;
import unnamed.BlueToothDeviceListPresenterFactory;
import unnamed.BlueToothDeviceListView;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.Preconditions;
import unnamed.PresenterMembersInjector;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import dagger.internal.InstanceFactory;

public final class DaggerBlueToothDeviceListComponent implements BlueToothDeviceListComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the model is built once, on first demand, from the repository
   * manager, Gson and Application adapters.
   */
  public Provider<BlueToothDeviceListModel> blueToothDeviceListModelProvider;

  public Provider<BlueToothDeviceListView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Holds the single presenter for this component. It depends on the model provider above and on
   * the view bound at build time.
   */
  public Provider<BlueToothDeviceListPresenter> blueToothDeviceListPresenterProvider;

  /**
   * Reached only through Builder.build(), so both arguments are known to be non-null here.
   */
  private DaggerBlueToothDeviceListComponent(AppComponent2 appComponent,BlueToothDeviceListView viewParam) {
    initialize(appComponent, viewParam);

  }

  public static BlueToothDeviceListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field must be assigned before the factory line that reads it, because create()
   * copies the references it is given. Moving the model or presenter line earlier would give the
   * factory null providers. Construction itself is deferred until the first get().
   */
  private void initialize(final AppComponent2 appComponent, final BlueToothDeviceListView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.blueToothDeviceListModelProvider = DoubleCheck.provider(BlueToothDeviceListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view as a provider that always returns that same object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Gathers six providers: model, view, error handler, Application, image loader and app
    // manager. DoubleCheck makes the resulting presenter a per-component singleton.
    this.blueToothDeviceListPresenterProvider = DoubleCheck.provider(BlueToothDeviceListPresenterFactory.create((Provider) blueToothDeviceListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Safe to call repeatedly on the same component, and every call supplies the same presenter
   * instance.
   */
  @Override
  public void inject(BlueToothDeviceListActivity activity) {
    injectBlueToothDeviceListActivity(activity);
  }

  private BlueToothDeviceListActivity injectBlueToothDeviceListActivity(BlueToothDeviceListActivity instance) {
    // On the first call, get() builds the model and presenter in that order. Later calls return
    // the cached presenter without rebuilding.
    PresenterMembersInjector.injectMPresenter(instance, blueToothDeviceListPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Both setters must run before build(), in any order, and each
   * fails fast on null.
   */
  public static final class Builder implements BlueToothDeviceListComponent.Builder {
    public AppComponent2 appComponent;

    public BlueToothDeviceListView view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // checkNotNull throws a NullPointerException here, so a null never reaches build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BlueToothDeviceListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BlueToothDeviceListComponent build() {
      // If both values are missing, the view check runs first and its IllegalStateException is the
      // one thrown.
      Preconditions.checkBuilderRequirement(view, BlueToothDeviceListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerBlueToothDeviceListComponent(appComponent, view);
    }
  }

  /**
   * Adapter that asks the app component for Gson on every get(). It keeps only the component
   * reference and caches nothing.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public GsonProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null result from gson() throws a NullPointerException carrying this message.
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
      // Same null rule as the other adapters: a null from appManager() fails here rather than
      // inside the presenter.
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
      // Read when the presenter is first constructed, as one of its dependencies.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
