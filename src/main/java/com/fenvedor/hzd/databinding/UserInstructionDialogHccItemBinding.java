/*
 * Binds a layout whose only bound view is its LinearLayout root, exposed both as rootView and as
 * container. inflate builds the layout, and bind wraps the root without any id lookup. The only
 * failures are a null root or a root of another type.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserInstructionDialogHccItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from one cast.
   */
  @NonNull
  public final LinearLayout container;

  public UserInstructionDialogHccItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInstructionDialogHccItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInstructionDialogHccItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and bind wraps the right view.
    View root = inflater.inflate(2131493362, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInstructionDialogHccItemBinding bind(@NonNull View rootView) {
    // Rejects a null argument with a NullPointerException whose message is rootView; the
    // annotation alone is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    return new UserInstructionDialogHccItemBinding((LinearLayout) rootView, container);
  }
}
