/*
 * Holds typed references to the views of one fixed layout: a round progress bar, title, progress
 * and cancel texts, a divider and a toolbar include. The inflate methods inflate the layout
 * without attaching it, add it to the parent only on request, and then hand the root to bind. bind
 * looks up the required children by id in a fixed order and builds the holder only when all of
 * them are found. If a child is absent, bind throws a NullPointerException naming that resource.
 * The root must be a ConstraintLayout, and the fields are set once in the constructor.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.mvp.ui.widget.view.RoundProgressBar;

public final class ActivityMyBlueToothUpdateProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView cancelText;

  public ActivityMyBlueToothUpdateProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView progressText, @NonNull View dividerView,
      @NonNull CommonToolbarElevationLayoutBinding topBar, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.progressText = progressText;
    this.dividerView = dividerView;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBlueToothUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach request, the returned root has no parent, so the caller must
    // place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBlueToothUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the inflated layout itself; with attach
    // true, LayoutInflater would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(2131492934, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBlueToothUpdateProgressBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      id = 2131296424;
      RoundProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131296425;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296426;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = 2131296958;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131298067;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its own binding as soon as it is found, before the
      // cancel text is checked.
      CommonToolbarElevationLayoutBinding binding_topBar = CommonToolbarElevationLayoutBinding.bind(topBar);

      id = 2131298408;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      // Only reached when every lookup above succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMyBlueToothUpdateProgressBinding((ConstraintLayout) rootView, progressBar,
          titleText, progressText, dividerView, binding_topBar, cancelText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so
    // the error points at the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
