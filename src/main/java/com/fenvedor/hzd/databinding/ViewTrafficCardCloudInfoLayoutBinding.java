/*
 * Binds the traffic card cloud info layout, exposing two ImageViews and four TextViews below a
 * ConstraintLayout root. Both inflate overloads load the layout and pass its root to bind, which
 * finds the six children by id in a fixed order and fails on the first absent one. bind also works
 * on a root inflated elsewhere.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

/**
 * The fields are final and set only by the constructor, so one binding stays tied to the single
 * hierarchy it was made from.
 */
public final class ViewTrafficCardCloudInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelExpired;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoteDays;

  public ViewTrafficCardCloudInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView labelExpired, @NonNull ImageView statusIcon,
      @NonNull TextView tvExpired, @NonNull TextView tvName, @NonNull TextView tvNoteDays) {
    this.rootView = rootView;
    this.icon = icon;
    this.labelExpired = labelExpired;
    this.statusIcon = statusIcon;
    this.tvExpired = tvExpired;
    this.tvName = tvName;
    this.tvNoteDays = tvNoteDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrafficCardCloudInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrafficCardCloudInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attachToRoot false so it shapes the root's layout params without
    // attaching; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_traffic_card_cloud_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrafficCardCloudInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run icon, labelExpired, statusIcon, tvExpired, tvName, tvNoteDays; if both
    // tvExpired and tvNoteDays are missing, id is still R.id.tvExpired at the break, so only
    // tvExpired is named.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.labelExpired;
      TextView labelExpired = rootView.findViewById(id);
      if (labelExpired == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = rootView.findViewById(id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoteDays;
      TextView tvNoteDays = rootView.findViewById(id);
      if (tvNoteDays == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other type fails with
      // ClassCastException after all six children were found.
      return new ViewTrafficCardCloudInfoLayoutBinding((ConstraintLayout) rootView, icon,
          labelExpired, statusIcon, tvExpired, tvName, tvNoteDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
