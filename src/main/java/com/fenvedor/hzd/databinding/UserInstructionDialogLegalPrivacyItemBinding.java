/*
 * Binds a layout whose only bound view is its LinearLayout root, which serves as both rootView and
 * container. inflate creates the layout from its resource, and bind wraps the root without looking
 * up children by id. bind fails only on a null root or on a root that is not a LinearLayout.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserInstructionDialogLegalPrivacyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a child.
   */
  @NonNull
  public final LinearLayout container;

  public UserInstructionDialogLegalPrivacyItemBinding(@NonNull LinearLayout rootView,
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
  public static UserInstructionDialogLegalPrivacyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInstructionDialogLegalPrivacyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(2131493363, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInstructionDialogLegalPrivacyItemBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, so a null argument is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    return new UserInstructionDialogLegalPrivacyItemBinding((LinearLayout) rootView, container);
  }
}
