/*
 * Gives typed access to the image view and button of the install-notify dialog layout, whose root
 * is an AutoLinearLayout. The inflate overloads delegate to bind, which finds both children by
 * resource id. If either is missing, bind throws a NullPointerException naming it instead of
 * returning an instance.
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

import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityUnionPayInstallNotifyDialogBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  /**
   * Stores the references without checking them; only bind confirms that they exist.
   */
  public ActivityUnionPayInstallNotifyDialogBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityUnionPayInstallNotifyDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionPayInstallNotifyDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so the layout root is returned rather than parent.
    View root = inflater.inflate(R.layout.activity_union_pay_install_notify_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionPayInstallNotifyDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id set to the lookup that failed, so a missing image view is reported before
    // the button is ever looked up.
    missingId: {
      id = 2131296938;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297628;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoLinearLayout.
      return new ActivityUnionPayInstallNotifyDialogBinding((AutoLinearLayout) rootView, imageView,
          button);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
