/*
 * Binds the gv_filter_image resource, whose root is a SquareRelativeLayout from the picture
 * library, to two ImageViews and a duration TextView. inflate creates the view tree and passes it
 * to bind. bind resolves the three children in order and throws on the first one missing, naming
 * its id.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.fenvedor.hzd.R;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDuration;

  public GvFilterImageBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDelete, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent gives the root proper layout params while leaving attachment to the caller.
    // The root is added only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Field order sets the check order, so a missing iv_delete is reported only once iv has been
      // found.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root must be a SquareRelativeLayout. With another root type the cast throws
      // ClassCastException after all three children were found.
      return new GvFilterImageBinding((SquareRelativeLayout) rootView, iv, ivDelete, tvDuration);
    }
    // id holds the first failed lookup, so the message names exactly one view even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
