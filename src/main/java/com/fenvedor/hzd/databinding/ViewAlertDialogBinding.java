/*
 * Gives typed, final references to the alert dialog layout's views so callers skip repeated
 * lookups. Both inflate overloads load the layout and hand its root to bind, which finds each
 * required child by id and passes them to the constructor. bind can also be called on a view
 * inflated elsewhere, and getRoot returns the same root that bind received.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * All fields are public and final and are set once by the constructor, so a binding always refers
 * to the one hierarchy it was built from; another copy of the layout needs a new inflate or bind
 * call.
 */
public final class ViewAlertDialogBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AutoLinearLayout llContent;

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final AutoLinearLayout mMain;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView tvMessage;

  public ViewAlertDialogBinding(@NonNull AutoLinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull EditText etInput, @NonNull ImageView ivIcon,
      @NonNull AutoLinearLayout llContent, @NonNull ImageView mClose, @NonNull AutoLinearLayout mMain,
      @NonNull TextView mTitle, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etInput = etInput;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.mClose = mClose;
    this.mMain = mMain;
    this.mTitle = mTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater builds no container layout params for the root and attaches
   * nothing, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params while
    // attaching is left to the next step; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id on the view that was
    // not found; for example, a layout lacking mMain breaks with id = R.id.mMain after the five
    // lookups before it succeeded.
    missingId: {
      id = R.id.btnLeft;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      AutoLinearLayout llContent = (AutoLinearLayout) rootView;

      id = R.id.mClose;
      ImageView mClose = rootView.findViewById(id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mMain;
      AutoLinearLayout mMain = rootView.findViewById(id);
      if (mMain == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ViewAlertDialogBinding((AutoLinearLayout) rootView, btnLeft, btnRight, etInput,
          ivIcon, llContent, mClose, mMain, mTitle, tvMessage);
    }
    // getResourceName yields the package:type/entry name, so the message points at the id as
    // declared in the layout rather than at a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
