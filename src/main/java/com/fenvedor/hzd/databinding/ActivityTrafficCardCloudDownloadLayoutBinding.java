/*
 * Binds a layout whose ConstraintLayout root holds an XBanner, a ProgressBar, a constraint Group,
 * a TextView and two included layouts: a status section and a toolbar. inflate creates the view
 * tree and bind looks up each child in a fixed order. The two included layouts are bound with
 * their own binding classes and passed to the constructor. The first missing id stops bind with a
 * NullPointerException naming it.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.stx.xhb.androidx.XBanner;

public final class ActivityTrafficCardCloudDownloadLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView textView;

  /**
   * Keeps the banner, progress bar, group and text view exactly as passed. All lookups and checks
   * happen in bind.
   */
  public ActivityTrafficCardCloudDownloadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull XBanner banner, @NonNull ProgressBar progressBar, @NonNull Group group,
      @NonNull TextView textView, @NonNull ViewTrafficCardStatusLayoutBinding statusLayout,
      @NonNull CommonToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.progressBar = progressBar;
    this.group = group;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficCardCloudDownloadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficCardCloudDownloadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params while returning the
    // layout root itself for bind to search.
    View root = inflater.inflate(2131492961, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficCardCloudDownloadLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = 2131296545;
      XBanner banner = (XBanner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = 2131296970;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297094;
      // Group is a ConstraintLayout helper. Setting its visibility changes the visibility of the
      // views it references, so it changes no single view's content.
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = 2131297755;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297946;
      // The status section is found first and then bound as a nested binding. A missing root is
      // reported by this id before its bind runs.
      View statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }
      // Bound before the toolbar, so an exception from this nested bind propagates and the toolbar
      // is never looked up.
      ViewTrafficCardStatusLayoutBinding binding_statusLayout =
          ViewTrafficCardStatusLayoutBinding.bind(statusLayout);

      id = 2131298067;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarLayout =
          CommonToolbarLayoutBinding.bind(toolbarLayout);

      // Casting the root means a root that is not a ConstraintLayout throws ClassCastException,
      // even after all six lookups succeeded.
      return new ActivityTrafficCardCloudDownloadLayoutBinding((ConstraintLayout) rootView, banner,
          progressBar, group, textView, binding_statusLayout, binding_toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the failed id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
