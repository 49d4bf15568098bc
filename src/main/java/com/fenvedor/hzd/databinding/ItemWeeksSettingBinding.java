/*
 * Binds the item_weeks_setting resource, exposing a ConstraintLayout root and one required
 * AppCompatCheckedTextView. inflate builds the tree and passes it to bind. bind finds the checked
 * text view by id and returns the holder, or throws, naming the missing id.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ItemWeeksSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Any checked state lives in the view itself; this holder keeps only the reference.
   */
  @NonNull
  public final AppCompatCheckedTextView dayCheckBox;

  public ItemWeeksSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView dayCheckBox) {
    this.rootView = rootView;
    this.dayCheckBox = dayCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeksSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeksSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only, and attachment to it is handled by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_weeks_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeksSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // The implicit generic cast means a view at this id of another class throws a
      // ClassCastException rather than reaching the missing-view error.
      id = 2131296774;
      AppCompatCheckedTextView dayCheckBox = rootView.findViewById(id);
      if (dayCheckBox == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the child lookup succeeds.
      return new ItemWeeksSettingBinding((ConstraintLayout) rootView, dayCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
