/*
 * Wires a FoodSearchListFragment to a FoodSearchListPresenter, using services read from an
 * AppComponent2 plus a RouteSearchView supplied at build time. Callers go through builder(),
 * appComponent() and view(), then build(), and finally inject(fragment). The constructor links a
 * chain of providers: adapters read shared services from AppComponent2, and the model is made from
 * the repository manager, Gson and Application. The presenter is made from that model, the view
 * and four more services.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.FoodSearchListModel;
import com.fenvedor.hzd.mvp.presenter.FoodSearchListPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.FoodSearchListFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.FoodSearchListModel_Factory;
import unnamed.FoodSearchListPresenter_Factory;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.RouteSearchView;

public final class DaggerFoodSearchListComponent implements FoodSearchListComponent {
  /**
   * Written only in the constructor; the model and presenter entries cache their first result,
   * while the AppComponent2 adapters query the parent again on every get().
   */
  public Provider<AppManager> appManagerProvider;
  public Provider<Application> applicationProvider;
  public Provider<FoodSearchListModel> foodSearchListModelProvider;
  public Provider<FoodSearchListPresenter> foodSearchListPresenterProvider;
  public Provider<Gson> gsonProvider;
  public Provider<ImageLoader2> imageLoaderProvider;
  public Provider<IRepositoryManager> repositoryManagerProvider;
  public Provider<RxErrorHandler> rxErrorHandlerProvider;
  public Provider<RouteSearchView> viewProvider;

  /**
   * Order matters here: each factory captures the provider objects as they are at the call. A
   * field used as an argument must already be set, or the factory would hold null.
   */
  private DaggerFoodSearchListComponent(AppComponent2 appComponent, RouteSearchView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Nothing is built yet; DoubleCheck defers the factory until the first get(), then returns
    // that same model to every later caller of this component.
    this.foodSearchListModelProvider =
        DoubleCheck.provider(
            FoodSearchListModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the one view passed to the builder, so every presenter built here receives that same
    // RouteSearchView.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Scoped like the model: the first inject() creates the presenter and, through it, the model.
    // A second inject() on another fragment gets the identical presenter object.
    this.foodSearchListPresenterProvider =
        DoubleCheck.provider(
            FoodSearchListPresenter_Factory.create(
                (Provider) foodSearchListModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(FoodSearchListFragment fragment) {
    injectFoodSearchListFragment(fragment);
  }

  private FoodSearchListFragment injectFoodSearchListFragment(FoodSearchListFragment instance) {
    // Sets the fragment's mPresenter through the base-fragment injector; this get() is what
    // triggers lazy creation of presenter and model on first use.
    BaseFragmentMembersInjector.injectMPresenter(instance, foodSearchListPresenterProvider.get());
    return instance;
  }

  /**
   * Forwards each get() to the matching AppComponent2 accessor without caching, so it returns
   * whatever the parent currently hands out.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the parent accessor becomes a NullPointerException with this message instead
      // of reaching the model or presenter.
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
   * Both setters reject null at once, and calling one again overwrites the earlier value.
   */
  public static final class Builder implements FoodSearchListComponent.Builder {
    public AppComponent2 appComponent;

    public RouteSearchView view;

    private Builder() {}

    @Override
    public DaggerFoodSearchListComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerFoodSearchListComponent.Builder view(RouteSearchView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FoodSearchListComponent build() {
      // View is checked first, so if neither input was set, the IllegalStateException names
      // RouteSearchView rather than AppComponent2.
      Preconditions.checkBuilderRequirement(view, RouteSearchView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerFoodSearchListComponent(appComponent, view);
    }
  }

  public static FoodSearchListComponent.Builder builder() {
    return new DaggerFoodSearchListComponent.Builder();
  }
}
