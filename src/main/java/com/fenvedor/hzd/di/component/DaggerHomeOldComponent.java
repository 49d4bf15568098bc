package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.contract.HomeOldContract;
import com.fenvedor.hzd.mvp.model.HomeOldModel_Factory;
import com.fenvedor.hzd.mvp.presenter.HomeOldPresenter;
import com.fenvedor.hzd.mvp.presenter.HomeOldPresenter_Factory;
import com.fenvedor.hzd.mvp.ui.fragment.HomeOldFragment;
import com.fenvedor.hzd.mvp.ui.fragment.HomeOldFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import unnamed.AppComponent2;

/**
 * Wires the old home fragment: its model through HomeOldModule's binding, the presenter (one per
 * component) from the model, the view and the app-level objects.
 */
public final class DaggerHomeOldComponent implements HomeOldComponent {
  public final Provider<HomeOldPresenter> homeOldPresenterProvider;

  private DaggerHomeOldComponent(AppComponent2 appComponent, HomeOldContract.View view) {
    Provider<HomeOldContract.Model> modelProvider = DoubleCheck.provider(HomeOldModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application)::get);
    this.homeOldPresenterProvider = DoubleCheck.provider(HomeOldPresenter_Factory.create(modelProvider,
        InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  public static HomeOldComponent.Builder builder() {
    return new DaggerHomeOldComponent.Builder();
  }

  @Override
  public void inject(HomeOldFragment fragment) {
    HomeOldFragment_MembersInjector.create(homeOldPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder implements HomeOldComponent.Builder {
    public HomeOldContract.View view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public DaggerHomeOldComponent.Builder view(HomeOldContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerHomeOldComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeOldComponent build() {
      Preconditions.checkBuilderRequirement(view, HomeOldContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerHomeOldComponent(appComponent, view);
    }
  }
}
