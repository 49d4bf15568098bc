/*
 * Wires the dependencies of AddressSearchAssociatedWordsFragment. Builder collects the view and an
 * AppComponent2, and build checks that both were set. The constructor then links providers in
 * initialize, and inject pulls a presenter and stores it on the fragment through
 * BaseFragmentMembersInjector. The model and presenter are wrapped in DoubleCheck, so each
 * component instance creates at most one of each. App-level objects are fetched from AppComponent2
 * on every get by the nested provider classes.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.AddressSearchAssociatedWordsModel;
import com.fenvedor.hzd.mvp.presenter.AddressSearchAssociatedWordsPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.AddressSearchAssociatedWordsFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AddressSearchAssociatedWordsModelFactory;
import unnamed.AddressSearchAssociatedWordsPresenterFactory;
import unnamed.AddressSearchAssociatedWordsView;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public final class DaggerAddressSearchAssociatedWordsComponent implements AddressSearchAssociatedWordsComponent {
  /**
   * Like the other provider fields, this is assigned once in initialize and stays null until the
   * constructor has run.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Scoped through DoubleCheck: the model is built on the first get and then reused for the
   * lifetime of this component.
   */
  public Provider<AddressSearchAssociatedWordsModel> addressSearchAssociatedWordsModelProvider;

  /**
   * Wraps the view handed to the builder; InstanceFactory returns that same object on every get.
   */
  public Provider<AddressSearchAssociatedWordsView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Also scoped, so repeated inject calls on one component give every fragment the same presenter
   * and the same underlying model.
   */
  public Provider<AddressSearchAssociatedWordsPresenter> addressSearchAssociatedWordsPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already verified that both
   * arguments are non-null.
   */
  private DaggerAddressSearchAssociatedWordsComponent(AppComponent2 appComponent, AddressSearchAssociatedWordsView view) {
    initialize(appComponent, view);
  }

  public static AddressSearchAssociatedWordsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is constructed here; factories only receive provider objects and create values later
   * on get. Order matters: a provider must be assigned before a factory that takes it. For
   * example, the model and view providers must be set before the presenter factory, or that
   * factory would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final AddressSearchAssociatedWordsView view) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.addressSearchAssociatedWordsModelProvider =
        DoubleCheck.provider(
            AddressSearchAssociatedWordsModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.addressSearchAssociatedWordsPresenterProvider =
        DoubleCheck.provider(
            AddressSearchAssociatedWordsPresenterFactory.create(
                addressSearchAssociatedWordsModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AddressSearchAssociatedWordsFragment fragment) {
    // Delegates to the private helper and ignores the instance it returns.
    injectAddressSearchAssociatedWordsFragment(fragment);
  }

  private AddressSearchAssociatedWordsFragment injectAddressSearchAssociatedWordsFragment(AddressSearchAssociatedWordsFragment instance) {
    // The first get here triggers creation of the model and the AppComponent2 lookups. The
    // resulting presenter is placed on the fragment by BaseFragmentMembersInjector.
    BaseFragmentMembersInjector.injectMPresenter(instance, addressSearchAssociatedWordsPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once through checkNotNull. Calling a setter twice keeps the later
   * value.
   */
  public static final class Builder implements AddressSearchAssociatedWordsComponent.Builder {
    public AppComponent2 appComponent;

    public AddressSearchAssociatedWordsView view;

    private Builder() {}

    @Override
    public DaggerAddressSearchAssociatedWordsComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerAddressSearchAssociatedWordsComponent.Builder view(AddressSearchAssociatedWordsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AddressSearchAssociatedWordsComponent build() {
      // checkBuilderRequirement fails if a setter was never called. The view is checked before
      // appComponent, so a builder missing both reports the view.
      Preconditions.checkBuilderRequirement(view, AddressSearchAssociatedWordsView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerAddressSearchAssociatedWordsComponent(appComponent, view);
    }
  }

  /**
   * Queries appComponent on every get without caching. A null return raises NullPointerException
   * carrying the given message instead of passing null on.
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

  /**
   * Feeds only the model factory; the presenter receives Gson, if at all, through the model.
   */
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

  /**
   * A single provider object is shared by both the model factory and the presenter factory, since
   * each needs the Application.
   */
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

  /**
   * Used only by the presenter factory; each get asks appComponent again.
   */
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

  /**
   * Used only by the presenter factory. A null loader from appComponent fails here with
   * NullPointerException.
   */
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
   * Used only by the presenter factory and, like the other nested providers, holds no state beyond
   * appComponent.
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
