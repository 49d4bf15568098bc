/*
 * Holds typed references to the views of the device list layout, so callers reach them without
 * looking them up again. inflate builds the tree from
 * R.layout.activity_blue_tooth_device_list_layout and passes its root to bind. bind finds each
 * required child by id, hands the rl_title view to CommonToolbarElevationLayoutBinding.bind, and
 * builds the holder. If a child is missing, it throws NullPointerException naming that id.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galnotra.widget.LoadingView;
import com.fenvedor.hzd.R;
import com.stx.xhb.androidx.XBanner;

public final class ActivityBlueToothDeviceListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Holds the nested binding built from the rl_title view rather than the view itself, so the
   * toolbar's contents are reached through that binding.
   */
  @NonNull
  public final CommonToolbarElevationLayoutBinding rlTitle;

  public ActivityBlueToothDeviceListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull ImageView imageView,
      @NonNull XBanner banner, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull LoadingView loadingView,
      @NonNull CommonToolbarElevationLayoutBinding rlTitle) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.imageView = imageView;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.loadingView = loadingView;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlueToothDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlueToothDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, while
    // parent still supplies layout params; attaching is done separately so bind searches the
    // inflated tree.
    View root = inflater.inflate(R.layout.activity_blue_tooth_device_list_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlueToothDeviceListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls to the exception below, with id
    // still holding the lookup that failed. For example, if banner is absent, linear_container and
    // imageView were found, id is R.id.banner, and the later views are never searched.
    missingId: {
      id = R.id.linear_container;
      LinearLayout linearContainer = rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.banner;
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = rootView.findViewById(id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // rl_title stays an untyped View and is handed to CommonToolbarElevationLayoutBinding.bind
      // as that binding's root view.
      CommonToolbarElevationLayoutBinding binding_rlTitle = CommonToolbarElevationLayoutBinding.bind(rlTitle);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBlueToothDeviceListLayoutBinding((ConstraintLayout) rootView,
          linearContainer, imageView, banner, recyclerView, secondRecyclerView, loadingView,
          binding_rlTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
