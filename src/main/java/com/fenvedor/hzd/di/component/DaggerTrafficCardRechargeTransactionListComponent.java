/*
 * Wires a TrafficCardRechargeTransactionListFragment to its presenter by building providers from
 * an AppComponent2 and a TrafficCardRechargeTransactionListView. The Builder collects both inputs
 * and passes them to the private constructor. The constructor calls initialize, which creates the
 * providers in dependency order. inject then asks the presenter provider for an instance and
 * stores it on the fragment. App-wide objects are fetched from AppComponent2 each time through
 * small nested provider classes. The model and presenter are wrapped by DoubleCheck, so each is
 * created once per component and then reused.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TrafficCardRechargeTransactionListModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardRechargeTransactionListPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.TrafficCardRechargeTransactionListFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import unnamed.ImageLoader2;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TrafficCardRechargeTransactionListModelFactory;
import unnamed.TrafficCardRechargeTransactionListPresenterFactory;
import unnamed.TrafficCardRechargeTransactionListView;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Every provider field is assigned once, in initialize, during construction, and is only read
 * after that.
 */
@SuppressWarnings("unchecked")
public final class DaggerTrafficCardRechargeTransactionListComponent implements TrafficCardRechargeTransactionListComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Caching provider: the first get builds the model from the repository manager, Gson and
   * Application providers, and later calls return that same model.
   */
  public Provider<TrafficCardRechargeTransactionListModel>
      trafficCardRechargeTransactionListModelProvider;

  public Provider<TrafficCardRechargeTransactionListView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Caching provider, so every inject on this component receives the same presenter, backed by the
   * same model.
   */
  public Provider<TrafficCardRechargeTransactionListPresenter>
      trafficCardRechargeTransactionListPresenterProvider;

  private DaggerTrafficCardRechargeTransactionListComponent(
      AppComponent2 appComponentParam, TrafficCardRechargeTransactionListView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TrafficCardRechargeTransactionListComponent.Builder builder() {
    return new DaggerTrafficCardRechargeTransactionListComponent.Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields as they stand at the moment of
   * the call, so a field used before it is assigned would be captured as null. For that reason the
   * model and view providers are set up before the presenter factory that consumes them. No
   * AppComponent2 method runs at this point; objects are only requested when a provider's get is
   * called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent2 appComponentParam, final TrafficCardRechargeTransactionListView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.trafficCardRechargeTransactionListModelProvider =
        DoubleCheck.provider(
            TrafficCardRechargeTransactionListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Every get returns exactly the view object that was handed to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.trafficCardRechargeTransactionListPresenterProvider =
        DoubleCheck.provider(
            TrafficCardRechargeTransactionListPresenterFactory.create(
                (Provider) trafficCardRechargeTransactionListModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(
      TrafficCardRechargeTransactionListFragment trafficCardRechargeTransactionListFragment) {
    injectTrafficCardRechargeTransactionListFragment(trafficCardRechargeTransactionListFragment);
  }

  /**
   * The first call creates the model and then the presenter. A later call, even with a different
   * fragment, gets the presenter that was already created. The fragment is returned for chaining,
   * although inject ignores the return value.
   */
  private TrafficCardRechargeTransactionListFragment
      injectTrafficCardRechargeTransactionListFragment(
          TrafficCardRechargeTransactionListFragment instance) {
    BaseFragmentMembersInjector.injectMPresenter(
        instance, trafficCardRechargeTransactionListPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. Calling a setter again replaces the value stored
   * earlier.
   */
  public static final class Builder
      implements TrafficCardRechargeTransactionListComponent.Builder {
    public AppComponent2 appComponent;

    public TrafficCardRechargeTransactionListView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // A null argument is rejected at once with a NullPointerException, so a value that has been
      // set is never null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TrafficCardRechargeTransactionListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TrafficCardRechargeTransactionListComponent build() {
      // Throws IllegalStateException for any value that was never set. The view is checked first,
      // so when both are missing the error names the view type.
      Preconditions.checkBuilderRequirement(view, TrafficCardRechargeTransactionListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTrafficCardRechargeTransactionListComponent(appComponent, view);
    }
  }

  /**
   * Each nested provider keeps the AppComponent2 and asks it again on every get, with no caching.
   * A null answer is turned into a NullPointerException carrying the message shown.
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

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public GsonProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
