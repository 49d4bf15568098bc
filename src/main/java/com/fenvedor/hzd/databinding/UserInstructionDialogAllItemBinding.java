/*
 * Binds a scrollable instruction text: a NestedScrollView root with one TextView inside. inflate
 * builds the layout, and bind finds the text view by id. If that view is absent, bind throws a
 * NullPointerException naming the id.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class UserInstructionDialogAllItemBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Found by id under the scroll root; bind fails rather than leave this field null.
   */
  @NonNull
  public final TextView textInstruction;

  public UserInstructionDialogAllItemBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView textInstruction) {
    this.rootView = rootView;
    this.textInstruction = textInstruction;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInstructionDialogAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInstructionDialogAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the scroll root itself for bind. A parent only
    // supplies layout params unless attachToParent is set.
    View root = inflater.inflate(2131493361, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInstructionDialogAllItemBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      id = 2131298417;
      TextView textInstruction = (TextView) rootView.findViewById(id);
      if (textInstruction == null) {
        break missingId;
      }

      // The root is cast directly, so a view that is not a NestedScrollView throws
      // ClassCastException.
      return new UserInstructionDialogAllItemBinding((NestedScrollView) rootView, textInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
