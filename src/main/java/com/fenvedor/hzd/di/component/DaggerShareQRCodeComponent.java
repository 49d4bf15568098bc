package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.model.ShareQRCodeModel;
import com.fenvedor.hzd.mvp.presenter.ShareQRCodePresenter;
import com.fenvedor.hzd.mvp.ui.activity.ShareQRCodeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import unnamed.AppComponent2;
import unnamed.PresenterInjector;
import unnamed.ShareQRCodePresenterFactory;
import unnamed.ShareQRCodeView;

/**
 * Wires the share QR code screen: one ShareQRCodeModel and one ShareQRCodePresenter per component.
 */
public final class DaggerShareQRCodeComponent implements ShareQRCodeComponent {
  public Provider<ShareQRCodeModel> shareQRCodeModelProvider;

  public Provider<ShareQRCodePresenter> shareQRCodePresenterProvider;

  private DaggerShareQRCodeComponent(AppComponent2 appComponent, ShareQRCodeView view) {
    this.shareQRCodeModelProvider = DoubleCheck.provider(() -> {
      ShareQRCodeModel instance = new ShareQRCodeModel(appComponent.repositoryManager());
      instance.mGson = appComponent.gson();
      instance.mApplication = appComponent.application();
      return instance;
    });
    this.shareQRCodePresenterProvider = DoubleCheck.provider(ShareQRCodePresenterFactory.create(
        shareQRCodeModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static ShareQRCodeComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ShareQRCodeActivity activity) {
    PresenterInjector.injectMPresenter(activity, shareQRCodePresenterProvider.get());
  }

  public static final class Builder implements ShareQRCodeComponent.Builder {
    public ShareQRCodeView view;

    public AppComponent2 appComponent;

    private Builder() {
    }

    @Override
    public Builder view(ShareQRCodeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShareQRCodeComponent build() {
      Preconditions.checkBuilderRequirement(view, ShareQRCodeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerShareQRCodeComponent(appComponent, view);
    }
  }
}
