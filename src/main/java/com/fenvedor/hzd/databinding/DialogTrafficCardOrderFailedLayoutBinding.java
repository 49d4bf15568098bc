/*
 * Binds a dialog layout with a ConstraintLayout root holding two Buttons, a TextView and an
 * ImageView. inflate builds the tree and hands it to bind. bind finds the four children in order,
 * throws on the first missing one, and otherwise builds the binding.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogTrafficCardOrderFailedLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView error;

  @NonNull
  public final TextView msg;

  @NonNull
  public final Button retry;

  /**
   * Parameters follow the lookup order in bind (cancel, retry, msg, error), not field order.
   * cancel and retry are both Buttons, so swapping them compiles silently.
   */
  public DialogTrafficCardOrderFailedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancel, @NonNull Button retry, @NonNull TextView msg,
      @NonNull ImageView error) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.retry = retry;
    this.msg = msg;
    this.error = error;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrafficCardOrderFailedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrafficCardOrderFailedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens below.
    View root = inflater.inflate(2131493067, parent, false);
    // If bind throws after this, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrafficCardOrderFailedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296365;
      Button cancel = (Button) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131296379;
      // Must be a Button. Any other class at this id throws ClassCastException.
      Button retry = (Button) rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = 2131296858;
      TextView msg = (TextView) rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = 2131296942;
      ImageView error = (ImageView) rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      return new DialogTrafficCardOrderFailedLayoutBinding((ConstraintLayout) rootView, cancel,
          retry, msg, error);
    }
    // If error is missing, id is 2131296942 here, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
