/*
 * Supplies MyBlueToothNewSettingActivity with a presenter. The presenter is assembled from a
 * MyBlueToothNewSettingModel, the view given to the builder, and several app-wide objects taken
 * from an AppComponent2. The builder validates its two inputs, the private constructor wires a
 * chain of providers, and inject pulls the presenter through that chain. The model and the
 * presenter are each memoized, so one component yields one of each however many times inject is
 * called. The AppComponent2 lookups stay lazy until a provider's get() runs.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.MyBlueToothNewSettingModel;
import com.fenvedor.hzd.mvp.presenter.MyBlueToothNewSettingPresenter;
import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothNewSettingActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import unnamed.ImageLoader2;
import unnamed.MyBlueToothNewSettingModelFactory;
import unnamed.MyBlueToothNewSettingPresenterFactory;
import unnamed.MyBlueToothNewSettingView;
import dagger.internal.Preconditions;
import unnamed.PresenterInjector;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
/**
 * build() is the only entry point; once an instance exists, all nine provider fields have been
 * assigned.
 */
public final class DaggerMyBlueToothNewSettingComponent implements MyBlueToothNewSettingComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps one model per component and guards against two threads building it at the
   * same time.
   */
  public Provider<MyBlueToothNewSettingModel> myBlueToothNewSettingModelProvider;

  /**
   * InstanceFactory wraps the builder's view, so each get() returns that same object.
   */
  public Provider<MyBlueToothNewSettingView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<MyBlueToothNewSettingPresenter> myBlueToothNewSettingPresenterProvider;

  /**
   * Receives arguments that the builder has already null-checked, and delegates all wiring to
   * initialize.
   */
  private DaggerMyBlueToothNewSettingComponent(AppComponent2 appComponentParam,
      MyBlueToothNewSettingView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static MyBlueToothNewSettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider objects at the moment they are called. That is why the
   * repository, Gson and application providers are assigned before the model factory, and why the
   * model and view providers exist before the presenter factory runs last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponentParam,
      final MyBlueToothNewSettingView viewParam) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponentParam);
    // The model depends only on repository manager, Gson and application, so none of the
    // presenter-side providers need to exist yet.
    this.myBlueToothNewSettingModelProvider = DoubleCheck.provider(MyBlueToothNewSettingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponentParam);
    // The raw Provider cast on the model provider skips the generic check, and the method's
    // unchecked suppression covers it. applicationProvider is reused here, so both factories draw
    // on the same adapter.
    this.myBlueToothNewSettingPresenterProvider = DoubleCheck.provider(MyBlueToothNewSettingPresenterFactory.create((Provider) myBlueToothNewSettingModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MyBlueToothNewSettingActivity activity) {
    injectMyBlueToothNewSettingActivity(activity);
  }

  /**
   * inject routes here and discards the returned activity.
   */
  private MyBlueToothNewSettingActivity injectMyBlueToothNewSettingActivity(
      MyBlueToothNewSettingActivity instance) {
    // The first get() constructs the presenter through its DoubleCheck. Any later injection on
    // this component receives the identical presenter.
    PresenterInjector.injectMPresenter(instance, myBlueToothNewSettingPresenterProvider.get());
    return instance;
  }

  /**
   * appComponent() and view() throw NullPointerException as soon as either is given null, so a bad
   * value fails at the call that passed it.
   */
  public static final class Builder implements MyBlueToothNewSettingComponent.Builder {
    public AppComponent2 appComponent;

    public MyBlueToothNewSettingView view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // Storing the checked value means build() only has to test for an unset field, never for a
      // null one.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MyBlueToothNewSettingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyBlueToothNewSettingComponent build() {
      // The view requirement is checked first. A builder with only appComponent set fails here
      // with IllegalStateException naming MyBlueToothNewSettingView. Every call returns a fresh
      // component, so two builds share neither model nor presenter.
      Preconditions.checkBuilderRequirement(view, MyBlueToothNewSettingView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerMyBlueToothNewSettingComponent(appComponent, view);
    }
  }

  /**
   * Holds the parent component and asks it for the repository manager on each get(), with no
   * caching of its own.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null answer from the parent becomes a NullPointerException carrying this message rather
      // than a null dependency.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegating shape, this time for Gson, which only the model factory receives.
   */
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

  /**
   * Supplies the image loader, which the presenter factory receives.
   */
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
   * Final adapter; the presenter factory receives the AppManager through it.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Since this runs only on get(), a null AppManager is reported when the chain is first
      // pulled, for example by inject, not when build() runs.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
