package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.model.ForgetPasswordModel;
import com.fenvedor.hzd.mvp.model.ForgetPasswordModel_Factory;
import com.fenvedor.hzd.mvp.presenter.ForgetPasswordPresenter;
import com.fenvedor.hzd.mvp.ui.activity.ForgetPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import unnamed.AppComponent2;
import unnamed.ForgetPasswordView;
import unnamed.PresenterInjector;

/**
 * Wires the reset-password screen: one ForgetPasswordModel and one ForgetPasswordPresenter per
 * component, built from the view given to the builder and the services AppComponent2 exposes.
 */
public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  public Provider<ForgetPasswordModel> forgetPasswordModelProvider;

  public Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private DaggerForgetPasswordComponent(AppComponent2 appComponent, ForgetPasswordView view) {
    this.forgetPasswordModelProvider = DoubleCheck.provider(ForgetPasswordModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.forgetPasswordPresenterProvider = DoubleCheck.provider(() -> {
      ForgetPasswordPresenter instance = new ForgetPasswordPresenter(forgetPasswordModelProvider.get(), view);
      instance.mErrorHandler = appComponent.rxErrorHandler();
      instance.mApplication = appComponent.application();
      instance.mImageLoader = appComponent.imageLoader();
      instance.mAppManager = appComponent.appManager();
      return instance;
    });
  }

  public static ForgetPasswordComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    PresenterInjector.injectMPresenter(activity, forgetPasswordPresenterProvider.get());
  }

  public static final class Builder implements ForgetPasswordComponent.Builder {
    public ForgetPasswordView view;

    public AppComponent2 appComponent;

    private Builder() {
    }

    @Override
    public Builder view(ForgetPasswordView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ForgetPasswordComponent build() {
      Preconditions.checkBuilderRequirement(view, ForgetPasswordView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerForgetPasswordComponent(appComponent, view);
    }
  }
}
