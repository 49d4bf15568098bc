/*
 * Builds and hands out the objects a MessageCategoryListActivity needs. A Builder collects a
 * PlainView and an AppComponent2, and the constructor wires all providers once in initialize.
 * inject then passes the activity a presenter through BaseActivityMembersInjector.
 * Application-wide objects come from AppComponent2 through small adapter Providers, while the
 * model and presenter are wrapped in DoubleCheck, so one component instance yields at most one of
 * each. Nothing is constructed until the first inject call pulls the presenter, which in turn
 * pulls the model.
 */
package com.fenvedor.hzd.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.MessageCategoryListModel;
import com.fenvedor.hzd.mvp.presenter.MessageCategoryListPresenter;
import com.fenvedor.hzd.mvp.ui.activity.MessageCategoryListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseActivityMembersInjector;
import dagger.internal.DoubleCheck;
import unnamed.ImageLoader2;
import dagger.internal.InstanceFactory;
import unnamed.MessageCategoryListModelFactory;
import unnamed.MessageCategoryListPresenterFactory;
import unnamed.PlainView;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
/**
 * Instances come only from builder().build(), since the constructor is private.
 */
public final class DaggerMessageCategoryListComponent implements MessageCategoryListComponent {
  public Provider<Application> applicationProvider;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * Memoized: the model is created on the first get() and the same instance is returned afterwards
   * for this component.
   */
  public Provider<MessageCategoryListModel> messageCategoryListModelProvider;

  /**
   * Returns the PlainView given to the Builder on every get().
   */
  public Provider<PlainView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader2> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Memoized like the model, so two activities injected through the same component instance would
   * receive one shared presenter.
   */
  public Provider<MessageCategoryListPresenter> messageCategoryListPresenterProvider;

  private DaggerMessageCategoryListComponent(AppComponent2 appComponent, PlainView viewParam) {
    initialize(appComponent, viewParam);
  }

  public static MessageCategoryListComponent.Builder builder() {
    return new DaggerMessageCategoryListComponent.Builder();
  }

  /**
   * Assignment order matters here: each factory receives the provider fields' values at the moment
   * create is called, so a provider used as an argument must be assigned above it, or null would
   * be passed in. The three AppComponent2 adapters precede the model factory, and the model, view
   * and remaining adapters precede the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent2 appComponent, final PlainView viewParam) {
    this.repositoryManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponent);
    // DoubleCheck locks on the first get(), so concurrent first calls still end up with a single
    // model.
    this.messageCategoryListModelProvider = DoubleCheck.provider(MessageCategoryListModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponent);
    this.imageLoaderProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponent);
    this.appManagerProvider = new com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponent);
    this.messageCategoryListPresenterProvider = DoubleCheck.provider(MessageCategoryListPresenterFactory.create(
        messageCategoryListModelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider));
  }

  /**
   * The presenter get() is where the graph is actually built: the first injection creates the
   * model through its three adapters and then the presenter, and later injections reuse both.
   */
  private MessageCategoryListActivity injectMessageCategoryListActivity(
      MessageCategoryListActivity instance) {
    unnamed.BaseActivityMembersInjector.injectMPresenter(instance, messageCategoryListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MessageCategoryListActivity activity) {
    injectMessageCategoryListActivity(activity);
  }

  /**
   * Both setters must be called before build(); calling one twice keeps the last value.
   */
  public static final class Builder implements MessageCategoryListComponent.Builder {
    public PlainView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public DaggerMessageCategoryListComponent.Builder view(PlainView view) {
      // A null view fails here with a NullPointerException rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerMessageCategoryListComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageCategoryListComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was skipped; the view is
      // checked before appComponent.
      Preconditions.checkBuilderRequirement(view, PlainView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerMessageCategoryListComponent(appComponent, view);
    }
  }

  /**
   * Does not cache: every get() calls appComponent.application() again, so whether the same
   * Application comes back depends on AppComponent2. The five adapters below follow the same
   * pattern for their own AppComponent2 method.
   */
  public static class com_fenvedor_hzd_frame_di_component_AppComponent_application implements Provider<Application> {
    public final AppComponent2 appComponent;

    public com_fenvedor_hzd_frame_di_component_AppComponent_application(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from AppComponent2 turns into a NullPointerException with this message at the
      // moment the dependency is requested.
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
      // Along the inject path this runs once, when the memoized presenter is first built.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
