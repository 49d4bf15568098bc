/*
 * Produces a component for LicenceWebActivity that injects nothing. The builder still demands a
 * MapBaseView and an AppComponent2, but the constructor keeps neither.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.LicenceWebActivity;

import dagger.internal.Preconditions;
import unnamed.MapBaseView;
import unnamed.AppComponent2;

public final class DaggerLicenceWebComponent implements LicenceWebComponent {
  private DaggerLicenceWebComponent(AppComponent2 appComponentParam,
      MapBaseView viewParam) {}

  public static LicenceWebComponent.Builder builder() {
    return new DaggerLicenceWebComponent.Builder();
  }

  /**
   * No-op: the activity receives no fields from this component.
   */
  @Override
  public void inject(LicenceWebActivity activity) {}

  public static final class Builder implements LicenceWebComponent.Builder {
    public MapBaseView view;

    public AppComponent2 appComponent;

    private Builder() {}

    @Override
    public DaggerLicenceWebComponent.Builder view(MapBaseView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerLicenceWebComponent.Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LicenceWebComponent build() {
      // Missing values still fail here with IllegalStateException, and the setters throw
      // NullPointerException on null.
      Preconditions.checkBuilderRequirement(view, MapBaseView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerLicenceWebComponent(appComponent, view);
    }
  }
}
