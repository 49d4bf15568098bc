/*
 * Gives typed access to a progress bar and two text views inside the install-progress dialog
 * layout, whose root is an AutoLinearLayout. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the three children by resource id and builds the instance only when
 * all are present; otherwise it throws a NullPointerException naming the first missing one.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityUnionPayInstallProgressDialogBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView secondTextView;

  /**
   * The order here matches bind's lookups. Both text views share a type, so passing them swapped
   * would compile and mislabel the fields.
   */
  public ActivityUnionPayInstallProgressDialogBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionPayInstallProgressDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent returns a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionPayInstallProgressDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call yields the layout root instead of parent; parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_union_pay_install_progress_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionPayInstallProgressDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // The progress bar is checked first, then the two text views, and a break at any step leaves
    // id holding the one that failed. If the progress bar is missing, its id is reported and
    // neither text view is looked up.
    missingId: {
      id = 2131298385;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131298386;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298387;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is an AutoLinearLayout, and it
      // runs only after all three children were found.
      return new ActivityUnionPayInstallProgressDialogBinding((AutoLinearLayout) rootView,
          progressBar, firstTextView, secondTextView);
    }
    // getResourceName supplies a readable name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
