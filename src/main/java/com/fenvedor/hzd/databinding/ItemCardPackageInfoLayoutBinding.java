/*
 * Gives typed access to item_card_package_info_layout: a ConstraintLayout root with an AppCompat
 * icon and two AppCompat text views. inflate creates the tree and defers to bind. bind either
 * returns a binding with final fields or throws a NullPointerException naming the first id it
 * could not find. Its icon and second-text ids equal those in the default card package binding;
 * only the first text uses a different id.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ItemCardPackageInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  /**
   * The argument order matches bind's final call. textFirst and textSecond share a type, so their
   * positions must not be exchanged.
   */
  public ItemCardPackageInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull AppCompatTextView textFirst,
      @NonNull AppCompatTextView textSecond) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPackageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPackageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so this returns the layout root. addView is
    // used instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_package_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPackageInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run icon, first text, second text. For example, if only the second text is missing,
    // the first two lookups pass and the message names the second text's id.
    missingId: {
      id = 2131296723;
      AppCompatImageView imageIcon = (AppCompatImageView) rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131298169;
      AppCompatTextView textFirst = (AppCompatTextView) rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131298180;
      AppCompatTextView textSecond = (AppCompatTextView) rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast requires a ConstraintLayout.
      return new ItemCardPackageInfoLayoutBinding((ConstraintLayout) rootView, imageIcon, textFirst,
          textSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
