package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.model.HomeSearchHistoryModel;
import com.fenvedor.hzd.mvp.model.HomeSearchHistoryModel_Factory;
import com.fenvedor.hzd.mvp.presenter.HomeSearchHistoryPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.HomeSearchHistoryFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import unnamed.AppComponent2;
import unnamed.BaseFragmentMembersInjector;
import unnamed.HomeSearchHistoryPresenterFactory;
import unnamed.HomeSearchHistoryView;

public final class DaggerHomeSearchHistoryComponent implements HomeSearchHistoryComponent {
  public Provider<HomeSearchHistoryModel> homeSearchHistoryModelProvider;

  public Provider<HomeSearchHistoryPresenter> homeSearchHistoryPresenterProvider;

  private DaggerHomeSearchHistoryComponent(AppComponent2 appComponentParam, HomeSearchHistoryView viewParam) {
    this.homeSearchHistoryModelProvider = DoubleCheck.provider(HomeSearchHistoryModel_Factory.create(
        new DaggerHomeSearchDefaultComponent.com_fenvedor_hzd_frame_di_component_AppComponent_repositoryManager(appComponentParam),
        new DaggerHomeSearchDefaultComponent.com_fenvedor_hzd_frame_di_component_AppComponent_gson(appComponentParam),
        new DaggerHomeSearchDefaultComponent.com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponentParam)));
    this.homeSearchHistoryPresenterProvider = DoubleCheck.provider(HomeSearchHistoryPresenterFactory.create(
        homeSearchHistoryModelProvider,
        InstanceFactory.create(viewParam),
        new DaggerHomeSearchDefaultComponent.com_fenvedor_hzd_frame_di_component_AppComponent_rxErrorHandler(appComponentParam),
        new DaggerHomeSearchDefaultComponent.com_fenvedor_hzd_frame_di_component_AppComponent_application(appComponentParam),
        new DaggerHomeSearchDefaultComponent.com_fenvedor_hzd_frame_di_component_AppComponent_imageLoader(appComponentParam),
        new DaggerHomeSearchDefaultComponent.com_fenvedor_hzd_frame_di_component_AppComponent_appManager(appComponentParam)));
  }

  public static HomeSearchHistoryComponent.Builder builder() {
    return new DaggerHomeSearchHistoryComponent.Builder();
  }

  @Override
  public void inject(HomeSearchHistoryFragment fragment) {
    BaseFragmentMembersInjector.injectMPresenter(fragment, homeSearchHistoryPresenterProvider.get());
  }

  public static final class Builder implements HomeSearchHistoryComponent.Builder {
    public HomeSearchHistoryView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public DaggerHomeSearchHistoryComponent.Builder view(HomeSearchHistoryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerHomeSearchHistoryComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeSearchHistoryComponent build() {
      Preconditions.checkBuilderRequirement(view, HomeSearchHistoryView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerHomeSearchHistoryComponent(appComponent, view);
    }
  }
}
