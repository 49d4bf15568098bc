/*
 * Binds a row layout whose AutoLinearLayout root holds an image and a button, both required.
 * inflate builds the tree and passes its root to bind, and callers can also bind an existing tree.
 * bind resolves the image first and then the button, and returns an instance only when both are
 * present.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

public final class PolylineTotalStationItemLeftBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button button;

  public PolylineTotalStationItemLeftBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imageView, @NonNull Button button) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.button = button;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolylineTotalStationItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolylineTotalStationItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to addView below; attachToParent
    // true needs a non-null parent or that call fails.
    View root = inflater.inflate(2131493317, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolylineTotalStationItemLeftBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so if the image is missing the error names the image
    // even when the button is also absent.
    int id;
    missingId: {
      id = 2131297281;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297282;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not an AutoLinearLayout.
      return new PolylineTotalStationItemLeftBinding((AutoLinearLayout) rootView, imageView,
          button);
    }
    // Only a missing view leads here; its numeric id is resolved to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
