package com.fenvedor.hzd.di.component;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.mvp.model.TrafficCardIntroductionModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardIntroductionPresenter;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardIntroductionActivity;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.AppComponent2;
import unnamed.PresenterInjector;
import unnamed.ImageLoader2;
import unnamed.TrafficCardIntroductionPresenterFactory;
import unnamed.TrafficCardIntroductionView;

public final class DaggerTrafficCardIntroductionComponent implements TrafficCardIntroductionComponent {
  private Provider<TrafficCardIntroductionPresenter> presenterProvider;

  private DaggerTrafficCardIntroductionComponent(AppComponent2 appComponent, TrafficCardIntroductionView view) {
    initialize(appComponent, view);
  }

  public static TrafficCardIntroductionComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent2 appComponent, final TrafficCardIntroductionView view) {
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader2> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    Provider<TrafficCardIntroductionModel> modelProvider = DoubleCheck.provider(() -> {
      TrafficCardIntroductionModel model = new TrafficCardIntroductionModel(repositoryManagerProvider.get());
      model.mGson = gsonProvider.get();
      model.mApplication = applicationProvider.get();
      return model;
    });
    this.presenterProvider = DoubleCheck.provider(TrafficCardIntroductionPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TrafficCardIntroductionActivity activity) {
    PresenterInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder implements TrafficCardIntroductionComponent.Builder {
    private TrafficCardIntroductionView view;

    private AppComponent2 appComponent;

    private Builder() {
    }

    @Override
    public Builder view(TrafficCardIntroductionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TrafficCardIntroductionComponent build() {
      Preconditions.checkBuilderRequirement(view, TrafficCardIntroductionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTrafficCardIntroductionComponent(appComponent, view);
    }
  }
}
