/*
 * Assembles the objects behind the default address search fragment. The Builder takes an
 * AddressSearchDefaultView and a parent AppComponent2; initialize then links a model provider, fed
 * by the parent's repository manager, Gson and Application, into a presenter provider that also
 * takes the view, error handler, image loader and app manager. The parent is only consulted when a
 * nested provider's get() runs, not while the component is being constructed. Because the model
 * and the presenter are wrapped in DoubleCheck, a component creates each at most once and hands
 * the same presenter to every fragment it injects.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.AddressSearchDefaultModel;
import com.fenvedor.hzd.mvp.presenter.AddressSearchDefaultPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.AddressSearchDefaultFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AddressSearchDefaultPresenterFactory;
import unnamed.AddressSearchDefaultView;
import unnamed.AddressSearchDefaultModelFactory;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public final class DaggerAddressSearchDefaultComponent implements AddressSearchDefaultComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<AddressSearchDefaultModel> addressSearchDefaultModelProvider;

  public Provider<AddressSearchDefaultView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<AddressSearchDefaultPresenter> addressSearchDefaultPresenterProvider;

  /**
   * Reachable only through Builder.build, which guarantees that neither argument is null.
   */
  private DaggerAddressSearchDefaultComponent(AppComponent2 appComponentParam,
      AddressSearchDefaultView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AddressSearchDefaultComponent.Builder builder() {
    return new DaggerAddressSearchDefaultComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponentParam,
      final AddressSearchDefaultView viewParam) {
    // Order matters: the model factory on the line after these three captures the provider fields
    // as they are then, so they must already be set.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized, so the presenter and any other caller of this provider share one model per
    // component.
    this.addressSearchDefaultModelProvider = DoubleCheck.provider(AddressSearchDefaultModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the very view instance passed to the Builder on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Must follow every assignment above, since it takes the model, view and service provider
    // fields as its inputs; the Application provider here is shared with the model factory.
    this.addressSearchDefaultPresenterProvider = DoubleCheck.provider(AddressSearchDefaultPresenterFactory.create((Provider) addressSearchDefaultModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private AddressSearchDefaultFragment injectAddressSearchDefaultFragment(
      AddressSearchDefaultFragment instance) {
    // The presenter is built on the first get() and cached; injecting a second fragment through
    // the same component gives it the same presenter object.
    BaseFragmentMembersInjector.injectMPresenter(instance, addressSearchDefaultPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AddressSearchDefaultFragment fragment) {
    injectAddressSearchDefaultFragment(fragment);
  }

  /**
   * Call view and appComponent before build. Setting a value again replaces it, and repeated build
   * calls each produce a separate component with separate cached objects.
   */
  public static final class Builder implements AddressSearchDefaultComponent.Builder {
    public AppComponent2 appComponent;

    public AddressSearchDefaultView view;

    private Builder() {
    }

    @Override
    public AddressSearchDefaultComponent build() {
      // Throws IllegalStateException naming AddressSearchDefaultView if view was never set; the
      // next line does the same for the parent component.
      Preconditions.checkBuilderRequirement(view, AddressSearchDefaultView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerAddressSearchDefaultComponent(appComponent, view);
    }

    @Override
    public Builder view(AddressSearchDefaultView view) {
      // Rejects null immediately with a NullPointerException, so build never sees a null that was
      // passed in explicitly.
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
   * Holds only the parent reference and forwards each get() to it, with no caching at this level.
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
      // Fails with a NullPointerException and the message shown if the parent returns null, at the
      // moment get() is called.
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

  /**
   * Same pattern as the providers above: a thin forwarder to the parent's appManager(), queried
   * afresh on every get().
   */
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
