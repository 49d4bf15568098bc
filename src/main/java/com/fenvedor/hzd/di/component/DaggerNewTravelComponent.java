package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.contract.NewTravelContract;
import com.fenvedor.hzd.mvp.model.NewTravelModel_Factory;
import com.fenvedor.hzd.mvp.presenter.NewTravelPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.NewTravelFragment;
import com.fenvedor.hzd.mvp.ui.fragment.NewTravelFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import unnamed.AppComponent2;

/**
 * Wires the old travel tab: the model from the app-level objects, one presenter per component
 * from the model and the view, then the presenter into the fragment.
 */
public final class DaggerNewTravelComponent implements NewTravelComponent {
  public final Provider<NewTravelPresenter> newTravelPresenterProvider;

  private DaggerNewTravelComponent(AppComponent2 appComponent, NewTravelContract.View view) {
    this.newTravelPresenterProvider = DoubleCheck.provider(() -> {
      NewTravelPresenter presenter = new NewTravelPresenter(NewTravelModel_Factory.create(appComponent::repositoryManager,
          appComponent::gson, appComponent::application).get(), view);
      presenter.mErrorHandler = appComponent.rxErrorHandler();
      presenter.mApplication = appComponent.application();
      presenter.mImageLoader = appComponent.imageLoader();
      presenter.mAppManager = appComponent.appManager();
      return presenter;
    });
  }

  public static NewTravelComponent.Builder builder() {
    return new DaggerNewTravelComponent.Builder();
  }

  @Override
  public void inject(NewTravelFragment fragment) {
    NewTravelFragment_MembersInjector.create(newTravelPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder implements NewTravelComponent.Builder {
    public NewTravelContract.View view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public DaggerNewTravelComponent.Builder view(NewTravelContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerNewTravelComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTravelComponent build() {
      Preconditions.checkBuilderRequirement(view, NewTravelContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerNewTravelComponent(appComponent, view);
    }
  }
}
