/*
 * Supplies a MessageFragment with its MessagePresenter. The Builder takes a MessageListView and an
 * AppComponent2, and the constructor calls initialize to connect every provider. inject passes the
 * presenter to BaseFragmentMembersInjector. Shared objects such as Gson, the repository manager
 * and the error handler are read from AppComponent2 through adapter Providers. The model and
 * presenter are memoized by DoubleCheck, so each exists at most once per component and is created
 * lazily on the first injection.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.MessageModel;
import com.fenvedor.hzd.mvp.presenter.MessagePresenter;
import com.fenvedor.hzd.mvp.ui.fragment.MessageFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import unnamed.MessageListView;
import unnamed.MessageModelFactory;
import unnamed.MessagePresenterFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
/**
 * Created only through builder().build(); the private constructor runs initialize straight away.
 */
public final class DaggerMessageComponent implements MessageComponent {
  public Provider<Application> applicationProvider;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * Lazily created once, then reused for the lifetime of this component instance.
   */
  public Provider<MessageModel> messageModelProvider;

  /**
   * Hands back the exact MessageListView passed to the Builder.
   */
  public Provider<MessageListView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so injecting several fragments through one component gives them the same presenter
   * and the same model behind it.
   */
  public Provider<MessagePresenter> messagePresenterProvider;

  private DaggerMessageComponent(AppComponent2 appComponent, MessageListView viewParam) {
    initialize(appComponent, viewParam);
  }

  public static MessageComponent.Builder builder() {
    return new DaggerMessageComponent.Builder();
  }

  /**
   * Each provider field must be set before it is passed to a factory, because Java passes the
   * field's current value; moving the model or presenter factory above its inputs would hand it
   * null providers. The presenter factory therefore comes last, after the model, view and the
   * three remaining adapters.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final MessageListView viewParam) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    // Wrapping in DoubleCheck means the three adapters are consulted only once for the model, when
    // the model is first built.
    this.messageModelProvider = DoubleCheck.provider(MessageModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    this.messagePresenterProvider = DoubleCheck.provider(MessagePresenterFactory.create(
        messageModelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider));
  }

  /**
   * The first call triggers the construction of the model and presenter; repeated calls reuse the
   * memoized presenter.
   */
  private MessageFragment injectMessageFragment(MessageFragment instance) {
    BaseFragmentMembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
    return instance;
  }

  /**
   * Requires a component from build(); the fragment passed in is the one that receives the
   * presenter.
   */
  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  /**
   * view and appComponent are both required; build() rejects the Builder if either is still null.
   */
  public static final class Builder implements MessageComponent.Builder {
    public MessageListView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public DaggerMessageComponent.Builder view(MessageListView view) {
      // Rejects null with a NullPointerException at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerMessageComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageComponent build() {
      // Throws IllegalStateException naming MessageListView, then AppComponent2, if that setter
      // was never called.
      Preconditions.checkBuilderRequirement(view, MessageListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerMessageComponent(appComponent, view);
    }
  }

  /**
   * Re-queries AppComponent2 on every get() and keeps nothing but the AppComponent2 reference; the
   * other adapters below work the same way for their own method.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_application implements Provider<Application> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_application(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Null from AppComponent2 surfaces here as a NullPointerException carrying this message.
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
      // Called when the presenter is first built, since the presenter is the only consumer wired
      // to this adapter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
