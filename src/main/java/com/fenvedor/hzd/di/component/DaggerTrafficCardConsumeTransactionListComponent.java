package com.fenvedor.hzd.di.component;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.mvp.model.TrafficCardConsumeTransactionListModel;
import com.fenvedor.hzd.mvp.presenter.TrafficCardConsumeTransactionListPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.TrafficCardConsumeTransactionListFragment;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.AppComponent2;
import unnamed.BaseFragmentMembersInjector;
import unnamed.ImageLoader2;
import unnamed.TrafficCardConsumeTransactionListPresenterFactory;
import unnamed.TrafficCardView;

public final class DaggerTrafficCardConsumeTransactionListComponent implements TrafficCardConsumeTransactionListComponent {
  private Provider<TrafficCardConsumeTransactionListPresenter> presenterProvider;

  private DaggerTrafficCardConsumeTransactionListComponent(AppComponent2 appComponent, TrafficCardView view) {
    initialize(appComponent, view);
  }

  public static TrafficCardConsumeTransactionListComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent2 appComponent, final TrafficCardView view) {
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader2> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    Provider<TrafficCardConsumeTransactionListModel> modelProvider = DoubleCheck.provider(() -> {
      TrafficCardConsumeTransactionListModel model = new TrafficCardConsumeTransactionListModel(repositoryManagerProvider.get());
      model.mGson = gsonProvider.get();
      model.mApplication = applicationProvider.get();
      return model;
    });
    this.presenterProvider = DoubleCheck.provider(TrafficCardConsumeTransactionListPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TrafficCardConsumeTransactionListFragment fragment) {
    BaseFragmentMembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder implements TrafficCardConsumeTransactionListComponent.Builder {
    private TrafficCardView view;

    private AppComponent2 appComponent;

    private Builder() {
    }

    @Override
    public Builder view(TrafficCardView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TrafficCardConsumeTransactionListComponent build() {
      Preconditions.checkBuilderRequirement(view, TrafficCardView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerTrafficCardConsumeTransactionListComponent(appComponent, view);
    }
  }
}
