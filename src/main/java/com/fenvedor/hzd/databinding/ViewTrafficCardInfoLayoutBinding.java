/*
 * Binds the traffic card info layout, exposing two ImageViews and two TextViews under a
 * ConstraintLayout root. inflate loads the layout and forwards its root to bind, which finds the
 * four children by id, stops at the first one missing and reports it by resource name. When all
 * four are found, bind builds the binding through the constructor, which sets the final fields.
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

public final class ViewTrafficCardInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivUploadProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  public ViewTrafficCardInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActive, @NonNull ImageView ivUploadProgress, @NonNull TextView tvName,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.ivActive = ivActive;
    this.ivUploadProgress = ivUploadProgress;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no container layout params and stays detached; the caller must
   * add it.
   */
  @NonNull
  public static ViewTrafficCardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrafficCardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false shapes the layout params only; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_traffic_card_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrafficCardInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups go ivActive, ivUploadProgress, tvName, tvNote; a layout missing only tvName breaks
    // with id = R.id.tvName after both images were found.
    missingId: {
      id = R.id.ivActive;
      ImageView ivActive = rootView.findViewById(id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.ivUploadProgress;
      ImageView ivUploadProgress = rootView.findViewById(id);
      if (ivUploadProgress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // All four children exist at this point; the cast still needs a ConstraintLayout root, or it
      // throws ClassCastException.
      return new ViewTrafficCardInfoLayoutBinding((ConstraintLayout) rootView, ivActive,
          ivUploadProgress, tvName, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
