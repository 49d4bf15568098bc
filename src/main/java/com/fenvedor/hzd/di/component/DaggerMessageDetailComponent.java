/*
 * Wires a MessageDetailActivity to a MessageDetailPresenter. The Builder requires a
 * MessageDetailView and an AppComponent2 before build() constructs the component, which sets up
 * every provider in initialize. Application-scope dependencies are fetched from AppComponent2
 * through adapter Providers on each request. The model and presenter are held by DoubleCheck
 * providers, so they are created lazily on the first inject and reused for every later injection
 * through this component instance.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.MessageDetailModel;
import com.fenvedor.hzd.mvp.presenter.MessageDetailPresenter;
import com.fenvedor.hzd.mvp.ui.activity.MessageDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseActivityMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import unnamed.MessageDetailModelFactory;
import unnamed.MessageDetailPresenterFactory;
import unnamed.MessageDetailView;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
/**
 * Obtained only via builder().build(); all wiring happens in the constructor.
 */
public final class DaggerMessageDetailComponent implements MessageDetailComponent {
  public Provider<Application> applicationProvider;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * Memoized: built on the first get() from the repository manager, Gson and Application adapters,
   * then returned unchanged.
   */
  public Provider<MessageDetailModel> messageDetailModelProvider;

  /**
   * Always yields the MessageDetailView given to the Builder.
   */
  public Provider<MessageDetailView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component instance, since activities injected through the same component
   * share it.
   */
  public Provider<MessageDetailPresenter> messageDetailPresenterProvider;

  private DaggerMessageDetailComponent(AppComponent2 appComponent, MessageDetailView viewParam) {
    initialize(appComponent, viewParam);
  }

  public static MessageDetailComponent.Builder builder() {
    return new DaggerMessageDetailComponent.Builder();
  }

  /**
   * Order is required: a factory receives each provider field's value at the time create runs, so
   * the model's three adapters are assigned first, and the model, view and remaining three
   * adapters are assigned before the presenter factory; reordering would pass null providers in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final MessageDetailView viewParam) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    this.messageDetailModelProvider = DoubleCheck.provider(MessageDetailModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    // DoubleCheck synchronizes the first get(), so concurrent first requests still produce one
    // presenter.
    this.messageDetailPresenterProvider = DoubleCheck.provider(MessageDetailPresenterFactory.create(
        messageDetailModelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider));
  }

  /**
   * The presenter get() is what starts construction: on the first call the model is made, then the
   * presenter; later calls return the cached presenter.
   */
  private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
    BaseActivityMembersInjector.injectMPresenter(instance, messageDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MessageDetailActivity activity) {
    injectMessageDetailActivity(activity);
  }

  /**
   * Both setters must run before build(); a repeated call replaces the earlier value.
   */
  public static final class Builder implements MessageDetailComponent.Builder {
    public MessageDetailView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public DaggerMessageDetailComponent.Builder view(MessageDetailView view) {
      // A null view throws a NullPointerException here, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerMessageDetailComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageDetailComponent build() {
      // Missing values cause an IllegalStateException naming the type, checking the view first and
      // then AppComponent2.
      Preconditions.checkBuilderRequirement(view, MessageDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerMessageDetailComponent(appComponent, view);
    }
  }

  /**
   * Holds only the AppComponent2 reference and asks it again on each get(); the four adapters that
   * follow do the same for their own methods, so any caching is up to AppComponent2.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_application implements Provider<Application> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_application(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // If AppComponent2 returns null, this throws a NullPointerException with the message at
      // request time.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class com_fenvedor_hzd_frame_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_appManager(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // In the inject path this runs when the presenter is first created, as the presenter
      // factory's last argument.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
