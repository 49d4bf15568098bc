/*
 * Builds the object graph for the address search activity. A parent AppComponent2 and an
 * AddressSearchView go into the Builder, and initialize chains providers so that the model is made
 * from the repository manager, Gson and Application, and the presenter from that model, the view
 * and four parent services. Nothing is read from the parent during initialize: the nested
 * providers reach it only when their get() is called. The model and the presenter each sit behind
 * a DoubleCheck, so one component yields at most one of each, however often inject runs.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.AddressSearchModel;
import com.fenvedor.hzd.mvp.presenter.AddressSearchPresenter;
import com.fenvedor.hzd.mvp.ui.activity.AddressSearchActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AddressSearchModelFactory;
import unnamed.AddressSearchPresenterFactory;
import unnamed.AddressSearchView;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseActivityMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public final class DaggerAddressSearchComponent implements AddressSearchComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<AddressSearchModel> addressSearchModelProvider;

  public Provider<AddressSearchView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<AddressSearchPresenter> addressSearchPresenterProvider;

  /**
   * Private so that instances come only from Builder.build, which has already rejected a missing
   * view or parent component.
   */
  private DaggerAddressSearchComponent(AppComponent2 appComponentParam, AddressSearchView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AddressSearchComponent.Builder builder() {
    return new DaggerAddressSearchComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponentParam,
      final AddressSearchView viewParam) {
    // These three must be assigned before the model factory line, because the factory receives the
    // field values at that moment and a field still null would be passed along as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck runs the factory on the first get() and returns that same model on every later
    // call.
    this.addressSearchModelProvider = DoubleCheck.provider(AddressSearchModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the fixed view, so every get() returns the object handed to the Builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Comes last because it reads the model, view and service fields set above;
    // applicationProvider is the same object the model factory received.
    this.addressSearchPresenterProvider = DoubleCheck.provider(AddressSearchPresenterFactory.create(addressSearchModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private AddressSearchActivity injectAddressSearchActivity(
      AddressSearchActivity instance) {
    // The first call makes DoubleCheck run the presenter factory; later calls, including injection
    // into another activity through this same component, receive that same presenter.
    BaseActivityMembersInjector.injectMPresenter(instance, addressSearchPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AddressSearchActivity activity) {
    injectAddressSearchActivity(activity);
  }

  /**
   * Both setters must be called before build. A second call to a setter keeps the newer value, and
   * each build makes a new component with its own model and presenter.
   */
  public static final class Builder implements AddressSearchComponent.Builder {
    public AppComponent2 appComponent;

    public AddressSearchView view;

    private Builder() {
    }

    @Override
    public AddressSearchComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so a
      // forgotten setter fails here rather than inside a provider later.
      Preconditions.checkBuilderRequirement(view, AddressSearchView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerAddressSearchComponent(appComponent, view);
    }

    @Override
    public Builder view(AddressSearchView view) {
      // A null argument throws NullPointerException at once and leaves the field as it was.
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
   * Keeps no cached value: each get() asks the parent again, so only the DoubleCheck wrappers make
   * a result stick.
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
      // A null from the parent is turned into a NullPointerException carrying this message, raised
      // from get() rather than at build time.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
