/*
 * Builds the object graph for the card package screen. A Builder gathers an AppComponent2 and a
 * CardPackageView, and build() passes them to the constructor, which sets up providers for
 * app-wide objects, the model and the presenter. inject() supplies the activity with the presenter
 * through PresenterMembersInjector. The model and presenter are created lazily and only once per
 * component instance, while the adapter providers query the AppComponent2 afresh on each get() and
 * reject null results.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.CardPackageModel;
import com.fenvedor.hzd.mvp.presenter.CardPackagePresenter;
import com.fenvedor.hzd.mvp.ui.activity.CardPackageActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.CardPackageModelFactory;
import unnamed.CardPackagePresenterFactory;
import unnamed.CardPackageView;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.Preconditions;
import unnamed.PresenterMembersInjector;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import dagger.internal.InstanceFactory;

public final class DaggerCardPackageComponent implements CardPackageComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck memoizes this provider, so one CardPackageModel is built from the repository
   * manager, Gson and Application adapters and then shared.
   */
  public Provider<CardPackageModel> cardPackageModelProvider;

  public Provider<CardPackageView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter provider. Every injection through this component receives the instance it
   * first produces.
   */
  public Provider<CardPackagePresenter> cardPackagePresenterProvider;

  /**
   * Private, so only Builder.build() can create an instance, after both inputs have passed its
   * checks.
   */
  private DaggerCardPackageComponent(AppComponent2 appComponent,CardPackageView viewParam) {
    initialize(appComponent, viewParam);

  }

  public static CardPackageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments is required. Factory create() calls capture the provider references
   * passed in, so each of those fields must already be set, or the factory would receive null.
   * Objects are built only when a provider's get() is first called.
   */
  private void initialize(final AppComponent2 appComponent, final CardPackageView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.cardPackageModelProvider = DoubleCheck.provider(CardPackageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Exposes the builder's view as a provider that returns exactly that instance.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Combines the model, view, error handler, Application, image loader and app manager
    // providers. The presenter is therefore tied to the single view bound in this component.
    this.cardPackagePresenterProvider = DoubleCheck.provider(CardPackagePresenterFactory.create((Provider) cardPackageModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Repeated calls reuse the memoized presenter, so no second presenter is built.
   */
  @Override
  public void inject(CardPackageActivity activity) {
    injectCardPackageActivity(activity);
  }

  private CardPackageActivity injectCardPackageActivity(CardPackageActivity instance) {
    // get() builds the model and presenter on the first call and returns the cached presenter
    // afterwards.
    PresenterMembersInjector.injectMPresenter(instance, cardPackagePresenterProvider.get());
    return instance;
  }

  /**
   * build() fails with IllegalStateException unless both appComponent() and view() were called.
   * Each setter throws NullPointerException on a null argument.
   */
  public static final class Builder implements CardPackageComponent.Builder {
    public AppComponent2 appComponent;

    public CardPackageView view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CardPackageView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CardPackageComponent build() {
      // The view is verified before the app component, so when both are missing, the error names
      // CardPackageView.
      Preconditions.checkBuilderRequirement(view, CardPackageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerCardPackageComponent(appComponent, view);
    }
  }

  /**
   * Returns appComponent.gson() on each get() without caching. The other adapters below do the
   * same for their own component methods.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public GsonProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null Gson from the app component throws a NullPointerException with this message here.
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
      // The image loader is fetched only when the presenter is first built.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
