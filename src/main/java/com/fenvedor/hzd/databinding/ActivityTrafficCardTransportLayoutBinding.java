/*
 * Gives typed access to the views of an inflated layout rooted in a ConstraintLayout, among them a
 * banner, a chronometer and a constraint Group. inflate creates the view tree from a fixed layout
 * resource and hands it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * checks seven ids in turn and stops at the first one it cannot find, throwing with that id's
 * resource name. The two included sub-layouts are found as plain views and bound through their own
 * binding classes before the constructor receives everything.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.stx.xhb.androidx.XBanner;

public final class ActivityTrafficCardTransportLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityTrafficCardTransportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull XBanner banner, @NonNull ProgressBar progressBar, @NonNull Group group,
      @NonNull TextView infoText, @NonNull Chronometer chronometer,
      @NonNull ViewTrafficCardStatusLayoutBinding viewCardStatus,
      @NonNull CommonToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.chronometer = chronometer;
    this.group = group;
    this.infoText = infoText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficCardTransportLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficCardTransportLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens in the next step.
    View root = inflater.inflate(2131492970, parent, false);
    // Attaching comes before bind, so if bind then throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficCardTransportLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was missing,
    // which the code after the block reports.
    missingId: {
      id = 2131296545;
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = 2131296970;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297094;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = 2131297755;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131297756;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = 2131297946;
      // The status area is fetched as a plain View because its binding class does the typed
      // lookups inside it.
      View viewCardStatus = rootView.findViewById(id);
      if (viewCardStatus == null) {
        break missingId;
      }
      // An exception from this nested bind is not caught here and ends this bind early.
      ViewTrafficCardStatusLayoutBinding binding_viewCardStatus = ViewTrafficCardStatusLayoutBinding.bind(viewCardStatus);

      id = 2131298067;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarLayout = CommonToolbarLayoutBinding.bind(toolbarLayout);

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityTrafficCardTransportLayoutBinding((ConstraintLayout) rootView, banner,
          progressBar, group, infoText, chronometer, binding_viewCardStatus, binding_toolbarLayout);
    }
    // Resolves the missing id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
