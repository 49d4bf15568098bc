/*
 * Injects a presenter into ChooseCityActivity by assembling providers from an AppComponent2 and a
 * ChooseCityView. A Builder collects the two inputs, build() creates the component, and the
 * constructor runs initialize to set every provider field before inject is used. App-wide objects
 * are fetched through adapter providers that query the AppComponent2 on each call, and the model
 * and presenter are wrapped in DoubleCheck so each exists at most once per component. inject
 * retrieves the presenter and sets it on the activity through PresenterInjector.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.ChooseCityModel;
import com.fenvedor.hzd.mvp.presenter.ChooseCityPresenter;
import com.fenvedor.hzd.mvp.ui.activity.ChooseCityActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ChooseCityModelFactory;
import unnamed.ChooseCityPresenterFactory;
import unnamed.ChooseCityView;
import unnamed.ImageLoader2;
import unnamed.PresenterInjector;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class DaggerChooseCityComponent implements ChooseCityComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<ChooseCityModel> chooseCityModelProvider;

  public Provider<ChooseCityView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<ChooseCityPresenter> chooseCityPresenterProvider;

  /**
   * Only Builder.build() calls this, after both inputs have been checked, so initialize sees
   * non-null values.
   */
  private DaggerChooseCityComponent(AppComponent2 appComponentParam, ChooseCityView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ChooseCityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives provider fields as arguments, so the fields it needs are assigned first;
   * moving a factory call above the adapters it uses would pass null into it.
   */
  private void initialize(final AppComponent2 appComponentParam, final ChooseCityView viewParam) {
    repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    gsonProvider = new GsonProvider(appComponentParam);
    applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck delays building the model until the first get() and then returns that same
    // ChooseCityModel for every later request on this component.
    chooseCityModelProvider = DoubleCheck.provider(ChooseCityModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the one ChooseCityView given to the builder on every get().
    viewProvider = InstanceFactory.create(viewParam);
    rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    appManagerProvider = new AppManagerProvider(appComponentParam);
    // Also memoized, so one component hands the same presenter to every activity it injects; a
    // fresh presenter needs a fresh component.
    chooseCityPresenterProvider = DoubleCheck.provider(ChooseCityPresenterFactory.create(chooseCityModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private ChooseCityActivity injectChooseCityActivity(ChooseCityActivity instance) {
    // The first inject is what actually constructs the presenter and its model; subsequent
    // injections reuse them.
    PresenterInjector.injectMPresenter(instance, chooseCityPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChooseCityActivity activity) {
    injectChooseCityActivity(activity);
  }

  /**
   * Both appComponent and view must be supplied, with no defaults. Each setter runs its argument
   * through Preconditions.checkNotNull before keeping it.
   */
  public static final class Builder implements ChooseCityComponent.Builder {
    public AppComponent2 appComponent;

    public ChooseCityView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // checkNotNull throws NullPointerException immediately on null, so the error surfaces at
      // this setter rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ChooseCityView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ChooseCityComponent build() {
      // Throws IllegalStateException when a setter was never called; view is checked before
      // appComponent, so a builder missing both reports ChooseCityView.
      Preconditions.checkBuilderRequirement(view, ChooseCityView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerChooseCityComponent(appComponent, view);
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Each get() queries the AppComponent2 afresh, with no caching, and converts a null result
      // into a NullPointerException carrying this message.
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
      // Passed only to the presenter factory.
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
      // Passed only to the presenter factory and read when the presenter is first built.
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
      // The same adapter feeds both the model factory and the presenter factory.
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
      // Passed only to the model factory.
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
      // Passed only to the model factory, so the repository manager is first requested when the
      // model is built, not at component creation.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
