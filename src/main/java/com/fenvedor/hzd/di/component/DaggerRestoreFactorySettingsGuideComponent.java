/*
 * Wires RestoreFactorySettingsGuideActivity to its presenter. A builder accepts an AppComponent2
 * and a GuideView, and the component turns them into providers. The model provider is built from
 * the repository manager, Gson and application. The presenter provider combines that model with
 * the view and with the error handler, image loader and app manager from the parent. Both are
 * memoized per component, and AppComponent2 is not queried until a get() reaches one of its
 * adapters, first of all during inject.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.RestoreFactorySettingsGuideModel;
import com.fenvedor.hzd.mvp.presenter.RestoreFactorySettingsGuidePresenter;
import com.fenvedor.hzd.mvp.ui.activity.RestoreFactorySettingsGuideActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import unnamed.GuideView;
import unnamed.ImageLoader2;
import dagger.internal.Preconditions;
import unnamed.PresenterInjector;
import javax.inject.Provider;
import unnamed.RestoreFactorySettingsGuideModelFactory;
import unnamed.RestoreFactorySettingsGuidePresenterFactory;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
/**
 * Constructed only via the nested Builder; after construction every provider field refers to a
 * ready provider.
 */
public final class DaggerRestoreFactorySettingsGuideComponent implements RestoreFactorySettingsGuideComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes this a once-per-component model that is safe to request from several
   * threads.
   */
  public Provider<RestoreFactorySettingsGuideModel> restoreFactorySettingsGuideModelProvider;

  /**
   * Wraps the GuideView from the builder; get() returns that object unchanged.
   */
  public Provider<GuideView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<RestoreFactorySettingsGuidePresenter> restoreFactorySettingsGuidePresenterProvider;

  /**
   * Both arguments arrive already validated, so the constructor simply forwards them to
   * initialize.
   */
  private DaggerRestoreFactorySettingsGuideComponent(AppComponent2 appComponentParam,
      GuideView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static RestoreFactorySettingsGuideComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A factory keeps the provider references it is given, so each dependency is set up before the
   * factory that consumes it. The three AppComponent2 adapters feed the model, and the model, view
   * and remaining adapters feed the presenter, which must be created last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponentParam, final GuideView viewParam) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponentParam);
    // Only three inputs reach the model, all from the parent component; the view plays no part in
    // it.
    this.restoreFactorySettingsGuideModelProvider = DoubleCheck.provider(RestoreFactorySettingsGuideModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponentParam);
    // The model provider is passed as a raw Provider, bypassing the generic type check; that
    // unchecked conversion is what the method-level suppression allows. applicationProvider
    // reaches both the model and the presenter factories.
    this.restoreFactorySettingsGuidePresenterProvider = DoubleCheck.provider(RestoreFactorySettingsGuidePresenterFactory.create((Provider) restoreFactorySettingsGuideModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RestoreFactorySettingsGuideActivity activity) {
    injectRestoreFactorySettingsGuideActivity(activity);
  }

  /**
   * Receives the activity from inject, stores the presenter on it through PresenterInjector, and
   * returns it; inject discards the return value.
   */
  private RestoreFactorySettingsGuideActivity injectRestoreFactorySettingsGuideActivity(
      RestoreFactorySettingsGuideActivity instance) {
    // The presenter comes into being on the first call. Repeat injections through this component
    // reuse it, so two activities injected here would share one presenter.
    PresenterInjector.injectMPresenter(instance, restoreFactorySettingsGuidePresenterProvider.get());
    return instance;
  }

  /**
   * Rejects null in each setter with NullPointerException, then refuses in build() to proceed if
   * either value is still unset.
   */
  public static final class Builder implements RestoreFactorySettingsGuideComponent.Builder {
    public AppComponent2 appComponent;

    public GuideView view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(GuideView view) {
      // A null GuideView fails here at once, before any component is built.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RestoreFactorySettingsGuideComponent build() {
      // With only appComponent set, this line throws IllegalStateException naming GuideView; with
      // only the view set, the next line names AppComponent2. Each successful call creates an
      // independent component.
      Preconditions.checkBuilderRequirement(view, GuideView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerRestoreFactorySettingsGuideComponent(appComponent, view);
    }
  }

  /**
   * Forwards each get() to the parent's repositoryManager() and keeps no copy of the result.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from the parent into a NullPointerException with this message, so the model
      // factory never receives null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_gson implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_gson(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the Application from the parent; both the model and the presenter factories receive this
   * adapter.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_application implements Provider<Application> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_application(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The app manager adapter, passed only to the presenter factory.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Evaluated lazily like its siblings; if the parent yields null, the failure shows up when
      // the provider chain is first pulled, such as at inject, rather than during build().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
