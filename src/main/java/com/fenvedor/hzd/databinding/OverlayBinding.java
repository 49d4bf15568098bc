/*
 * Binds the overlay layout, whose root is a single TextView with no children. bind only rejects
 * null and casts, so getRoot returns that TextView and there are no child lookups that could fail.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class OverlayBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public OverlayBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with a null root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverlayBinding((TextView) rootView);
  }
}
