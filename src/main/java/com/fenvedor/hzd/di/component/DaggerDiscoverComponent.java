package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.contract.DiscoverContract;
import com.fenvedor.hzd.mvp.model.DiscoverModel_Factory;
import com.fenvedor.hzd.mvp.presenter.DiscoverPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.DiscoverFragment;
import com.fenvedor.hzd.mvp.ui.fragment.DiscoverFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import unnamed.AppComponent2;

/**
 * Wires the discover fragment: the model from the app-level objects, one presenter per component
 * from the model and the view, then the presenter into the fragment.
 */
public final class DaggerDiscoverComponent implements DiscoverComponent {
  public final Provider<DiscoverPresenter> discoverPresenterProvider;

  private DaggerDiscoverComponent(AppComponent2 appComponent, DiscoverContract.View view) {
    this.discoverPresenterProvider = DoubleCheck.provider(() -> {
      DiscoverPresenter presenter = new DiscoverPresenter(DiscoverModel_Factory.create(appComponent::repositoryManager,
          appComponent::gson, appComponent::application).get(), view);
      presenter.mErrorHandler = appComponent.rxErrorHandler();
      presenter.mApplication = appComponent.application();
      presenter.mImageLoader = appComponent.imageLoader();
      presenter.mAppManager = appComponent.appManager();
      return presenter;
    });
  }

  public static DiscoverComponent.Builder builder() {
    return new DaggerDiscoverComponent.Builder();
  }

  @Override
  public void inject(DiscoverFragment fragment) {
    DiscoverFragment_MembersInjector.create(discoverPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder implements DiscoverComponent.Builder {
    public DiscoverContract.View view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public DaggerDiscoverComponent.Builder view(DiscoverContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerDiscoverComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DiscoverComponent build() {
      Preconditions.checkBuilderRequirement(view, DiscoverContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerDiscoverComponent(appComponent, view);
    }
  }
}
