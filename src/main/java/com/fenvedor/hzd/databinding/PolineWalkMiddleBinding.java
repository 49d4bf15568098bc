/*
 * Binds a layout whose AutoLinearLayout root contains one required text view. inflate builds the
 * tree and delegates to bind; bind finds the text view by id and returns an instance only if it
 * exists, otherwise it throws with the view's resource name.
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

public final class PolineWalkMiddleBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final TextView textMiddle;

  public PolineWalkMiddleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView textMiddle) {
    this.rootView = rootView;
    this.textMiddle = textMiddle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolineWalkMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent layout params, so the caller must place it in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolineWalkMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; addView below attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131493312, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolineWalkMiddleBinding bind(@NonNull View rootView) {
    // The id is kept outside the labeled block so the error path can still name the failed lookup.
    int id;
    missingId: {
      id = 2131297726;
      TextView textMiddle = rootView.findViewById(id);
      if (textMiddle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the given root is not an AutoLinearLayout.
      return new PolineWalkMiddleBinding((AutoLinearLayout) rootView, textMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
