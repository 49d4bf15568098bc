/*
 * Builds the main screen's presenter graph. Builder collects a MainView and an AppComponent2, and
 * build() refuses to continue unless both are present. The constructor runs initialize(), which
 * links adapter providers over AppComponent2 into MainModel_Factory and MainPresenterFactory. Both
 * factories sit behind DoubleCheck, so one MainModel and one MainPresenter exist per component.
 * inject() passes that presenter, together with the MainActivity, to
 * PresenterInjector.injectMPresenter.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.MainModel;
import com.fenvedor.hzd.mvp.model.MainModel_Factory;
import com.fenvedor.hzd.mvp.presenter.MainPresenter;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import unnamed.MainPresenterFactory;
import unnamed.MainView;
import unnamed.PresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public final class DaggerMainComponent implements MainComponent {
  /**
   * Public but assigned only inside initialize(). Before that each field reads as null.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<MainModel> mainModelProvider;

  public Provider<MainView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<MainPresenter> mainPresenterProvider;

  /**
   * The Builder is the only caller, and both arguments have passed its null checks by this point.
   */
  private DaggerMainComponent(AppComponent2 appComponent, MainView view) {
    initialize(appComponent, view);
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final MainView view) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Wrapping the factory in DoubleCheck means MainModel_Factory is asked for a model only on the
    // first get(). Every call after that returns the stored instance.
    this.mainModelProvider =
        DoubleCheck.provider(
            MainModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Holds the MainView given to the Builder. It is the same object on every call.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Lazily built and then reused: no MainPresenter exists until injectMainActivity first calls
    // get().
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create(
                (Provider) mainModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The get() here triggers building the whole graph the first time, including the model and the
    // AppComponent2 lookups made through the adapters.
    PresenterInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements MainComponent.Builder {
    /**
     * The null fields act as "not yet set" markers that build() tests.
     */
    public MainView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public Builder view(MainView view) {
      // Throws NullPointerException immediately for a null view, and otherwise stores it and
      // returns this Builder for chaining.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent build() {
      // The view is checked first, so a builder missing both fields reports MainView as the
      // missing type.
      Preconditions.checkBuilderRequirement(view, MainView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerMainComponent(appComponent, view);
    }
  }

  /**
   * Each get() goes back to appComponent.repositoryManager(), so nothing is stored in the adapter
   * itself, and a null answer becomes a NullPointerException.
   */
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
   * Forwards appComponent.gson() on each call, with the same null rejection.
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
   * Used twice in initialize(), for the model and the presenter, and each use queries
   * AppComponent2 again.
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

  /**
   * Hands out appComponent.rxErrorHandler() uncached and throws if it is null.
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

  /**
   * Same uncached, null-checked forwarding, for imageLoader().
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public ImageLoaderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.appManager() per call. It is the sixth and last presenter input.
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
