/*
 * Supplies a HomeCategoryActivity with a HomeCategoryPresenter assembled from a HomeCategoryView
 * and shared services exposed by an AppComponent2. A builder collects both inputs, build()
 * validates them and runs the constructor, and inject(activity) then fills the activity's
 * presenter field. Inside, forwarding providers pull the repository manager, Gson, Application,
 * error handler, image loader and AppManager from the parent component. The model and presenter
 * sit behind DoubleCheck, so one component instance yields exactly one of each.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.HomeCategoryModel;
import com.fenvedor.hzd.mvp.presenter.HomeCategoryPresenter;
import com.fenvedor.hzd.mvp.ui.activity.HomeCategoryActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseActivityMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.HomeCategoryModel_Factory;
import unnamed.HomeCategoryPresenter_Factory;
import unnamed.HomeCategoryView;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public final class DaggerHomeCategoryComponent implements HomeCategoryComponent {
  public Provider<AppManager> appManagerProvider;
  public Provider<Application> applicationProvider;
  public Provider<Gson> gsonProvider;
  public Provider<HomeCategoryModel> homeCategoryModelProvider;
  public Provider<HomeCategoryPresenter> homeCategoryPresenterProvider;
  public Provider<ImageLoader2> imageLoaderProvider;
  public Provider<IRepositoryManager> repositoryManagerProvider;
  public Provider<RxErrorHandler> rxErrorHandlerProvider;
  public Provider<HomeCategoryView> viewProvider;

  /**
   * Providers are created before any factory that consumes them, since the factories keep the
   * references passed in; moving the model or presenter line above its inputs would hand them
   * null.
   */
  private DaggerHomeCategoryComponent(AppComponent2 appComponent, HomeCategoryView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model factory runs only on the first get(); later requests from the presenter factory
    // return the cached HomeCategoryModel.
    this.homeCategoryModelProvider =
            DoubleCheck.provider(
                    HomeCategoryModel_Factory.create(
                            repositoryManagerProvider, gsonProvider, applicationProvider));
    // Holds the builder's view instance, so each presenter request sees the same view object.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // If inject() is called for two activities on one component, both receive this same presenter
    // and share its single model.
    this.homeCategoryPresenterProvider =
            DoubleCheck.provider(
                    HomeCategoryPresenter_Factory.create(
                            (Provider) homeCategoryModelProvider,
                            viewProvider,
                            rxErrorHandlerProvider,
                            applicationProvider,
                            imageLoaderProvider,
                            appManagerProvider));
  }

  /**
   * Public injection method; it delegates and discards the returned activity, since the fields are
   * set on the object passed in.
   */
  @Override
  public void inject(HomeCategoryActivity activity) {
    injectHomeCategoryActivity(activity);
  }

  private HomeCategoryActivity injectHomeCategoryActivity(HomeCategoryActivity instance) {
    // Stores the presenter in the activity's mPresenter through the base-activity injector. The
    // first call here is when the presenter, model and the parent services they need are first
    // requested.
    BaseActivityMembersInjector.injectMPresenter(instance, homeCategoryPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the parent component and asks it again on each get(); nothing is memoized at this level.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null returned by the parent into an immediate NullPointerException with this
      // message.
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

  /**
   * The setters fail fast on null, so a missing input in build() means the setter was never
   * called.
   */
  public static final class Builder implements HomeCategoryComponent.Builder {
    public AppComponent2 appComponent;

    public HomeCategoryView view;

    private Builder() {}

    @Override
    public DaggerHomeCategoryComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerHomeCategoryComponent.Builder view(HomeCategoryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeCategoryComponent build() {
      // Both inputs are mandatory; the view is checked before the parent component, so that is the
      // first failure reported when both are absent.
      Preconditions.checkBuilderRequirement(view, HomeCategoryView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerHomeCategoryComponent(appComponent, view);
    }
  }

  /**
   * Returns a fresh, empty builder, so separately built components share only what AppComponent2
   * itself returns.
   */
  public static HomeCategoryComponent.Builder builder() {
    return new DaggerHomeCategoryComponent.Builder();
  }
}
