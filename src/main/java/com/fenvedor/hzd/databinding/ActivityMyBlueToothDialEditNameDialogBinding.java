/*
 * Binds the views of the activity_my_blue_tooth_dial_edit_name_dialog layout to final fields.
 * inflate creates the layout and passes its root to bind, which looks up the children in order and
 * throws with the name of the first one absent. Otherwise it builds the binding from the views it
 * found.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityMyBlueToothDialEditNameDialogBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Bound to the id btn_determine, not to an id matching the field name.
   */
  @NonNull
  public final Button confirmButton;

  /**
   * Bound to the id dialNameChange.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView clearIcon;

  public ActivityMyBlueToothDialEditNameDialogBinding(@NonNull AutoLinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull EditText nameInput,
      @NonNull ImageView clearIcon) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.nameInput = nameInput;
    this.clearIcon = clearIcon;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBlueToothDialEditNameDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBlueToothDialEditNameDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_blue_tooth_dial_edit_name_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it. The root joins the
    // parent before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBlueToothDialEditNameDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id left at the failing view, so the message below names that
    // view. For example, a missing ic_clear reports ic_clear even though the other three views
    // were found.
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_determine;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialNameChange;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.ic_clear;
      ImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout. A root of a different type fails this cast only
      // after all four lookups pass.
      return new ActivityMyBlueToothDialEditNameDialogBinding((AutoLinearLayout) rootView,
          cancelButton, confirmButton, nameInput, clearIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
