/*
 * Supplies a TravelPlanningActivity with its presenter, built from an AppComponent2 and a view
 * typed as BaseFragmentView. The Builder gathers those two inputs and build() creates the
 * component, whose initialize() links adapters over AppComponent2 into a TravelPlanningModel and
 * then a TravelPlanningPresenter, each memoized for that component. inject() resolves the
 * presenter and stores it on the activity through BaseActivityMembersInjector. The view and parent
 * component must be set before build(), and the presenter is built lazily, at the first inject()
 * call.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TravelPlanningModel;
import com.fenvedor.hzd.mvp.presenter.TravelPlanningPresenter;
import com.fenvedor.hzd.mvp.ui.activity.TravelPlanningActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseActivityMembersInjector;
import unnamed.BaseFragmentView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import unnamed.ImageLoader2;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TravelPlanningModelFactory;
import unnamed.TravelPlanningPresenterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTravelPlanningComponent implements TravelPlanningComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<TravelPlanningModel> travelPlanningModelProvider;

  public Provider<BaseFragmentView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<TravelPlanningPresenter> travelPlanningPresenterProvider;

  // Callers cannot use this directly; Builder.build() is the only caller and has already checked
  // both inputs.
  private DaggerTravelPlanningComponent(AppComponent2 appComponent, BaseFragmentView viewParam) {
    initialize(appComponent, viewParam);
  }

  public static TravelPlanningComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final BaseFragmentView viewParam) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    // The model is created on the first get(), not here; DoubleCheck then returns that one
    // instance for the rest of this component's life.
    this.travelPlanningModelProvider = DoubleCheck.provider(TravelPlanningModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // A BaseFragmentView is what this component hands to the presenter factory as its view; the
    // provider returns the builder's object each time.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    // Memoized like the model, so every get() after the first returns the same
    // TravelPlanningPresenter.
    this.travelPlanningPresenterProvider = DoubleCheck.provider(TravelPlanningPresenterFactory.create((Provider) travelPlanningModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // The first call creates the presenter, and through it the model, then writes it to the
  // activity's mPresenter field via BaseActivityMembersInjector.
  private TravelPlanningActivity injectTravelPlanningActivity(TravelPlanningActivity instance) {
    BaseActivityMembersInjector.injectMPresenter(instance, travelPlanningPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TravelPlanningActivity activity) {
    injectTravelPlanningActivity(activity);
  }

  // Both setters are mandatory; they can be called in either order and later calls overwrite
  // earlier values.
  public static final class Builder implements TravelPlanningComponent.Builder {
    public BaseFragmentView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // A null here throws a NullPointerException at once instead of being stored.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BaseFragmentView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TravelPlanningComponent build() {
      // If neither input was set, the error reports BaseFragmentView, since it is checked first.
      Preconditions.checkBuilderRequirement(view, BaseFragmentView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTravelPlanningComponent(appComponent, view);
    }
  }

  // Bridges repositoryManager() on the parent to a Provider; nothing is cached here, and a null
  // return raises a NullPointerException with the message shown.
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Calls gson() on every get() and applies the same null check.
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

  // The Application it yields goes to both the model and the presenter factories.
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

  // Only the presenter factory receives this handler provider.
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

  // The image loader provider is used only by the presenter factory.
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

  // The last adapter; it calls appManager() on each get(), and only the presenter uses it.
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
