/*
 * Wraps the factory-reset guide layout in an object whose final fields point straight at its
 * views: a ConstraintLayout root, a banner and an included toolbar. Both inflate methods build the
 * view tree and then call bind. A tree inflated elsewhere can also be passed to bind directly.
 * bind looks up each required view once and stops at the first one that is absent.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.stx.xhb.androidx.XBanner;

public final class ActivityRestoreFactorySettingsGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  /**
   * The toolbar is stored as its own nested binding rather than as a plain view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbar;

  public ActivityRestoreFactorySettingsGuideLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull XBanner banner,
      @NonNull CommonToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreFactorySettingsGuideLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreFactorySettingsGuideLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater take layout params from
    // it. The view is then attached by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_restore_factory_settings_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreFactorySettingsGuideLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.banner;
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View and passed to CommonToolbarLayoutBinding.bind, whose
      // result becomes the toolbar field.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbar = CommonToolbarLayoutBinding.bind(toolbar);

      // The passed view must be a ConstraintLayout, or this cast throws ClassCastException after
      // every lookup has already succeeded.
      return new ActivityRestoreFactorySettingsGuideLayoutBinding((ConstraintLayout) rootView,
          banner, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
