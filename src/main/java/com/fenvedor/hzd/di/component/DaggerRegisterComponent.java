/*
 * Builds the register screen's graph in two phases. The Builder validates and stores its inputs,
 * and initialize then links providers in dependency order without creating the model or presenter.
 * The first inject call triggers DoubleCheck to build the RegisterModel from the repository
 * manager, Gson and Application. It then builds the RegisterPresenter from that model, the view
 * and four further parent services. Both results stay cached for the lifetime of this component
 * object.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.RegisterModel;
import com.fenvedor.hzd.mvp.presenter.RegisterPresenter;
import com.fenvedor.hzd.mvp.ui.activity.RegisterActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import unnamed.RegisterView;
import unnamed.PresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.mvp.model.RegisterModel_Factory;
import unnamed.RegisterPresenter_Factory;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import dagger.internal.InstanceFactory;

/**
 * Wires the register screen: a RegisterView view and AppComponent2 services feed one RegisterModel
 * and one RegisterPresenter, which inject places on the activity.
 */
@SuppressWarnings("unchecked")
public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Does not cache: each get goes back to appComponent.repositoryManager().
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * Feeds the Application to both the model and the presenter factories through this one provider.
   */
  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck ensures the model is created once per component, on the first get, and reused
   * afterwards.
   */
  public Provider<RegisterModel> registerModelProvider;

  /**
   * Wraps the builder's view; each get returns that same object.
   */
  public Provider<RegisterView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached, so calling inject on several activities with one component gives each the same
   * presenter.
   */
  public Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * Only reachable through Builder.build, which guarantees neither argument is null.
   */
  private DaggerRegisterComponent(AppComponent2 appComponent, RegisterView view) {
    initialize(appComponent, view);
  }

  public static RegisterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned so that every provider exists before it is passed on. The model factory
   * needs the repository, Gson and Application providers, and the presenter factory needs the
   * model and view providers plus the three set just before it. Reordering could hand a factory a
   * null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final RegisterView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.registerModelProvider = DoubleCheck.provider(RegisterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenter_Factory.create(registerModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  /**
   * Its return value is discarded by inject.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    PresenterInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  /**
   * Each call to build yields a separate component with fresh caches, so two builds do not share
   * the cached providers.
   */
  public static final class Builder implements RegisterComponent.Builder {
    public RegisterView view;

    public AppComponent2 appComponent;

    private Builder() {
    }

    @Override
    public Builder view(RegisterView view) {
        // Throws NullPointerException immediately on a null view.
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RegisterComponent build() {
      // Throws IllegalStateException with the missing class name when view or appComponent was
      // never supplied; view is checked first.
      Preconditions.checkBuilderRequirement(view, RegisterView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerRegisterComponent(appComponent, view);
    }
  }

  /**
   * Looks up the repository manager on every get without storing it, and throws
   * NullPointerException with the given message if appComponent returns null.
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

  /**
   * The error handler reaches only the presenter factory; the model does not receive it.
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
   * Same uncached, null-rejecting lookup as the other bridge providers, here for the AppManager.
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
