package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.model.BaseWebModel;
import com.fenvedor.hzd.mvp.model.BaseWebModel_Factory;
import com.fenvedor.hzd.mvp.presenter.BaseWebPresenter;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;

import dagger.internal.Preconditions;
import unnamed.AppComponent2;
import unnamed.BaseActivityMembersInjector;
import unnamed.BaseWebView;

/**
 * Wires the web page screen: the model from the app-level objects, the presenter from the model
 * and the view, then the presenter into the activity.
 */
public final class DaggerBaseWebComponent implements BaseWebComponent {
  public final AppComponent2 appComponent;

  public final BaseWebView view;

  private DaggerBaseWebComponent(AppComponent2 appComponent, BaseWebView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static BaseWebComponent.Builder builder() {
    return new DaggerBaseWebComponent.Builder();
  }

  private BaseWebPresenter baseWebPresenter() {
    BaseWebModel model = BaseWebModel_Factory.create(appComponent::repositoryManager, appComponent::gson,
        appComponent::application).get();
    BaseWebPresenter presenter = new BaseWebPresenter(model, view);
    presenter.mErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    presenter.mApplication = Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    presenter.mImageLoader = Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    presenter.mAppManager = Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    return presenter;
  }

  @Override
  public void inject(BaseWebActivity activity) {
    BaseActivityMembersInjector.injectMPresenter(activity, baseWebPresenter());
  }

  public static final class Builder implements BaseWebComponent.Builder {
    public BaseWebView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public DaggerBaseWebComponent.Builder view(BaseWebView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerBaseWebComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BaseWebComponent build() {
      Preconditions.checkBuilderRequirement(view, BaseWebView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerBaseWebComponent(appComponent, view);
    }
  }
}
