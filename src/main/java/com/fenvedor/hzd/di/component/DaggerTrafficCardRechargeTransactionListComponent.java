package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TrafficCardRechargeTransactionListModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardRechargeTransactionListPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.TrafficCardRechargeTransactionListFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import unnamed.AppManager;
import unnamed.BaseFragmentMembersInjector;
import unnamed.ImageLoader2;
import unnamed.RetrofitServiceProvider;
import unnamed.TrafficCardRechargeTransactionListModelFactory;
import unnamed.TrafficCardRechargeTransactionListPresenterFactory;
import unnamed.TrafficCardRechargeView;
import unnamed.cu1;
import unnamed.gb1;
import unnamed.ib1;
import unnamed.kb1;

/**
 * Only builder() leads to an instance. The constructor is private and build() is its only caller,
 * so every component has passed both builder requirement checks.
 */
@SuppressWarnings("unchecked")
public final class DaggerTrafficCardRechargeTransactionListComponent implements TrafficCardRechargeTransactionListComponent {
  /**
   * These providers are assigned once, in initialize(), and are then captured by the factories
   * wired there. Nothing here reassigns them later.
   */
  public cu1<RetrofitServiceProvider> repositoryManagerProvider;

  public cu1<Gson> gsonProvider;

  public cu1<Application> applicationProvider;

  public cu1<TrafficCardRechargeTransactionListModel>
      trafficCardRechargeTransactionListModelProvider;

  public cu1<TrafficCardRechargeView> viewProvider;

  public cu1<RxErrorHandler> rxErrorHandlerProvider;

  public cu1<ImageLoader2> imageLoaderProvider;

  public cu1<AppManager> appManagerProvider;

  public cu1<TrafficCardRechargeTransactionListPresenter>
      trafficCardRechargeTransactionListPresenterProvider;

  private DaggerTrafficCardRechargeTransactionListComponent(
      AppComponent2 appComponentParam, TrafficCardRechargeView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TrafficCardRechargeTransactionListComponent.Builder builder() {
    return new DaggerTrafficCardRechargeTransactionListComponent.Builder();
  }

  /**
   * Order matters here. Each factory receives the provider fields as they are at the moment of the
   * call, so a field read before its assignment would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent2 appComponentParam, final TrafficCardRechargeView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // This must follow the repository, Gson and application assignments above, since it reads all
    // three.
    this.trafficCardRechargeTransactionListModelProvider =
        gb1.provider(
            TrafficCardRechargeTransactionListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The view given to the builder is handed on as is. Unlike the other inputs, it does not come
    // from appComponent.
    this.viewProvider = ib1.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // This must run last. It reads every provider assigned above, including the model provider.
    this.trafficCardRechargeTransactionListPresenterProvider =
        gb1.provider(
            TrafficCardRechargeTransactionListPresenterFactory.create(
                trafficCardRechargeTransactionListModelProvider,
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
   * Each inject() call sets the fragment's presenter from the presenter provider. The fragment is
   * returned for chaining, but inject() ignores the result.
   */
  private TrafficCardRechargeTransactionListFragment
      injectTrafficCardRechargeTransactionListFragment(
          TrafficCardRechargeTransactionListFragment instance) {
    BaseFragmentMembersInjector.injectMPresenter(
        instance, trafficCardRechargeTransactionListPresenterProvider.get());
    return instance;
  }

  /**
   * Both appComponent and view must be set before build(). Each setter returns this, so calls can
   * be chained in any order.
   */
  public static final class Builder
      implements TrafficCardRechargeTransactionListComponent.Builder {
    public AppComponent2 appComponent;

    public TrafficCardRechargeView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = kb1.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TrafficCardRechargeView view) {
      this.view = kb1.checkNotNull(view);
      return this;
    }

    @Override
    public TrafficCardRechargeTransactionListComponent build() {
      // The view is checked before appComponent, so when both are unset the view check runs first.
      kb1.checkBuilderRequirement(view, TrafficCardRechargeView.class);
      kb1.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTrafficCardRechargeTransactionListComponent(appComponent, view);
    }
  }

  /**
   * Each get() asks appComponent again and keeps nothing, so whether callers share an instance is
   * decided by appComponent. The five providers below work the same way.
   */
  public static class AppManagerProvider implements cu1<AppManager> {
    public final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The message states the rule for this parent method: appManager() is not declared
      // @Nullable.
      return kb1.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements cu1<Application> {
    public final AppComponent2 appComponent;

    public ApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return kb1.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements cu1<Gson> {
    public final AppComponent2 appComponent;

    public GsonProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return kb1.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements cu1<ImageLoader2> {
    public final AppComponent2 appComponent;

    public ImageLoaderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return kb1.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements cu1<RetrofitServiceProvider> {
    public final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RetrofitServiceProvider get() {
      return kb1.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements cu1<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return kb1.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
