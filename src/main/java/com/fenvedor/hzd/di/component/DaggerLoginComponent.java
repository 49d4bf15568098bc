/*
 * Wires the login screen's objects together. A caller sets a LoginView and an AppComponent2 on the
 * Builder, and build() checks both before constructing the component. initialize() then chains
 * providers so that a LoginPresenter is made from a LoginModel, the view, and four objects taken
 * from AppComponent2. The nested adapter classes each turn one AppComponent2 accessor into a
 * Provider that asks it again on every get() and rejects null. The model and presenter are wrapped
 * in DoubleCheck, so each component instance creates them at most once, and inject() hands that
 * one presenter to every LoginActivity it receives.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.LoginModel;
import com.fenvedor.hzd.mvp.presenter.LoginPresenter;
import com.fenvedor.hzd.mvp.ui.activity.LoginActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import unnamed.ImageLoader2;
import com.fenvedor.hzd.mvp.model.LoginModel_Factory;
import unnamed.LoginPresenterFactory;
import unnamed.LoginView;
import unnamed.PresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * All provider fields stay null until the constructor's call to initialize() assigns them.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<LoginModel> loginModelProvider;

  public Provider<LoginView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Reached only through Builder.build(), which has already checked that neither argument is null.
   */
  private DaggerLoginComponent(AppComponent2 appComponent, LoginView view) {
    initialize(appComponent, view);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final LoginView view) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck keeps the first LoginModel it gets from the factory, so every later get() on
    // this provider returns that same object.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is fixed when the component is built, and this provider returns that exact object
    // on each get().
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Cached like the model, so the presenter is built once per component, on the first get().
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenterFactory.create(
                loginModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The first get() builds the presenter, and with it the model. Any later injection, even into
    // a different LoginActivity, receives that same presenter.
    PresenterInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements LoginComponent.Builder {
    /**
     * Left null until the matching setter runs, and build() refuses to continue while either field
     * is null.
     */
    public LoginView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public Builder view(LoginView view) {
      // A null view throws NullPointerException here, at the caller's setter, rather than later
      // inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Throws IllegalStateException naming the missing type. For example,
      // builder().view(v).build() passes this line and fails on the appComponent check below.
      Preconditions.checkBuilderRequirement(view, LoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerLoginComponent(appComponent, view);
    }
  }

  /**
   * Does no caching of its own: each get() calls appComponent.repositoryManager() again. A null
   * result throws NullPointerException with the message shown.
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
   * Like RepositoryManagerProvider, but for gson(): it is asked on each get() and null is
   * rejected.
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
   * Supplies the Application to both the model factory and the presenter factory, asking
   * AppComponent2 afresh on each call.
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
   * Each get() returns whatever appComponent.rxErrorHandler() gives at that moment, failing fast
   * on null.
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
   * Passes through appComponent.imageLoader() on every get(), with the same null check as the
   * other adapters.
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
   * The last adapter. It forwards appComponent.appManager() uncached and throws if that returns
   * null.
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
