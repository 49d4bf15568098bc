/*
 * Assembles the dependencies for the Bluetooth settings activity. The Builder takes a parent
 * AppComponent2 and a MyBlueToothSettingView. initialize turns each parent dependency into a
 * delegating Provider, and these feed a MyBlueToothSettingModel and a MyBlueToothSettingPresenter
 * that are each created once per component. inject gets the presenter and passes it, with the
 * activity, to BaseActivityMembersInjector. Calls must run in order: builder(), then both setters,
 * then build(), then inject(...). The presenter and the model are built lazily on the first
 * injection.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.MyBlueToothSettingModel;
import com.fenvedor.hzd.mvp.presenter.MyBlueToothSettingPresenter;
import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothSettingActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseActivityMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import com.fenvedor.hzd.mvp.model.MyBlueToothSettingModel_Factory;
import unnamed.MyBlueToothSettingPresenterFactory;
import unnamed.MyBlueToothSettingView;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import dagger.internal.InstanceFactory;

public final class DaggerMyBlueToothSettingComponent implements MyBlueToothSettingComponent {
  /**
   * DoubleCheck memoizes the factory, so one component instance yields a single model shared by
   * everything that asks for it.
   */
  public Provider<MyBlueToothSettingModel> myBlueToothSettingModelProvider;

  public Provider<Application> applicationProvider;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<MyBlueToothSettingView> viewProvider;

  /**
   * Memoized the same way. The first get() builds the model and the presenter, and later get()
   * calls reuse both.
   */
  public Provider<MyBlueToothSettingPresenter> myBlueToothSettingPresenterProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Reachable only through Builder.build(), after both required inputs have been validated.
   */
  private DaggerMyBlueToothSettingComponent(Builder builder) {

    initialize(builder);
  }

  public static MyBlueToothSettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Needed for the raw (Provider) cast used when the model provider is handed to
   * MyBlueToothSettingPresenterFactory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fields are filled in dependency order. MyBlueToothSettingModel_Factory reads the three
    // providers set just before it, and the presenter factory reads the model, view,
    // error-handler, application, image-loader and app-manager providers. Moving a presenter or
    // model line above its inputs would pass null providers in.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new AppComponentGsonProvider(builder.appComponent);
    this.applicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    this.myBlueToothSettingModelProvider =
        DoubleCheck.provider(
            MyBlueToothSettingModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the exact view object given to the builder, and every get() returns it unchanged.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new AppComponentImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppComponentAppManagerProvider(builder.appComponent);
    this.myBlueToothSettingPresenterProvider =
        DoubleCheck.provider(
            MyBlueToothSettingPresenterFactory.create(
                (Provider) myBlueToothSettingModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting the same activity twice, or two activities with one component, sets the same
   * presenter each time.
   */
  @Override
  public void inject(MyBlueToothSettingActivity myBlueToothSettingActivity) {
    injectMyBlueToothSettingActivity(myBlueToothSettingActivity);
  }

  private MyBlueToothSettingActivity injectMyBlueToothSettingActivity(
      MyBlueToothSettingActivity instance) {
    // The get() here is the point where the cached presenter, and the model it needs, are actually
    // constructed.
    BaseActivityMembersInjector.injectMPresenter(
        instance, myBlueToothSettingPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements MyBlueToothSettingComponent.Builder {
    public AppComponent2 appComponent;

    public MyBlueToothSettingView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      // Rejects null immediately with NullPointerException rather than waiting until build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MyBlueToothSettingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyBlueToothSettingComponent build() {
      // If either setter was skipped, this throws IllegalStateException naming the missing class.
      // The view is checked before the parent component.
      Preconditions.checkBuilderRequirement(view, MyBlueToothSettingView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerMyBlueToothSettingComponent(this);
    }
  }

  /**
   * Delegates each get() to the parent component without caching. If the parent returns null,
   * checkNotNull throws NullPointerException with the shown message. The five provider classes
   * after this one work identically for their own types.
   */
  public static class AppComponentApplicationProvider implements Provider<Application> {
    public final AppComponent2 appComponent;

    public AppComponentApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppComponentRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    public final AppComponent2 appComponent;

    public AppComponentRepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppComponentGsonProvider implements Provider<Gson> {
    public final AppComponent2 appComponent;

    public AppComponentGsonProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppComponentRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent2 appComponent;

    public AppComponentRxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppComponentImageLoaderProvider implements Provider<ImageLoader2> {
    public final AppComponent2 appComponent;

    public AppComponentImageLoaderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter factory, so it is consulted only when the cached presenter is first
   * built.
   */
  public static class AppComponentAppManagerProvider implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public AppComponentAppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
