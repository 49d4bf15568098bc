package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.model.HistoryLineModel_Factory;
import com.fenvedor.hzd.mvp.presenter.HistoryLinePresenter;
import com.fenvedor.hzd.mvp.ui.fragment.HistoryLineFragment;

import dagger.internal.Preconditions;
import unnamed.AppComponent2;
import unnamed.BaseFragmentMembersInjector;
import unnamed.ViewMarker;

/**
 * Wires the history line fragment: the model from the app-level objects, the presenter from the
 * model and the view, then the presenter into the fragment.
 */
public final class DaggerHistoryLineComponent implements HistoryLineComponent {
  public final AppComponent2 appComponent;

  public final ViewMarker view;

  private DaggerHistoryLineComponent(AppComponent2 appComponent, ViewMarker view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static HistoryLineComponent.Builder builder() {
    return new DaggerHistoryLineComponent.Builder();
  }

  @Override
  public void inject(HistoryLineFragment fragment) {
    HistoryLinePresenter presenter = new HistoryLinePresenter(HistoryLineModel_Factory.create(appComponent::repositoryManager,
        appComponent::gson, appComponent::application).get(), view);
    presenter.mErrorHandler = appComponent.rxErrorHandler();
    presenter.mApplication = appComponent.application();
    presenter.mImageLoader = appComponent.imageLoader();
    presenter.mAppManager = appComponent.appManager();
    BaseFragmentMembersInjector.injectMPresenter(fragment, presenter);
  }

  public static final class Builder implements HistoryLineComponent.Builder {
    public ViewMarker view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public DaggerHistoryLineComponent.Builder view(ViewMarker view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerHistoryLineComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HistoryLineComponent build() {
      Preconditions.checkBuilderRequirement(view, ViewMarker.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerHistoryLineComponent(appComponent, view);
    }
  }
}
