/*
 * Binds a single-row layout whose AutoLinearLayout root holds one required text view. inflate
 * builds the tree and passes its root to bind; bind returns an instance only when the text view is
 * found and throws otherwise, naming the view by its resource name.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

public final class PolylineStationItemLeftBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final TextView textName;

  public PolylineStationItemLeftBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolylineStationItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller must place the root in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolylineStationItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params only, and addView below does the attaching, so a null
    // parent cannot be combined with attachToParent true.
    View root = inflater.inflate(2131493316, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolylineStationItemLeftBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path still knows which lookup returned
    // null.
    int id;
    missingId: {
      id = 2131297719;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not an AutoLinearLayout.
      return new PolylineStationItemLeftBinding((AutoLinearLayout) rootView, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
