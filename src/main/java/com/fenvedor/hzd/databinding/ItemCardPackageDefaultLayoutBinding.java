/*
 * Gives typed access to item_card_package_default_layout: a ConstraintLayout root with an icon and
 * two text views, all AppCompat widgets. inflate builds the tree and passes it to bind. bind
 * checks the three children by id and throws a NullPointerException naming the first one that is
 * absent. The icon and second text use the same id values as the card package info binding; only
 * the first text's id differs.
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

public final class ItemCardPackageDefaultLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  /**
   * The parameter order matches the lookup order in bind. The two text parameters share a type, so
   * swapping them would compile but would bind the wrong view.
   */
  public ItemCardPackageDefaultLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCardPackageDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPackageDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. Attaching is done by
    // addView, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_package_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPackageDefaultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go icon, first text, second text. The message reports the earliest missing view in
    // that order.
    missingId: {
      // The casts assume the layout declares AppCompat widgets under these ids. A plain ImageView
      // or TextView there would fail the cast.
      id = 2131296723;
      AppCompatImageView imageIcon = (AppCompatImageView) rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131298142;
      AppCompatTextView textFirst = (AppCompatTextView) rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131298180;
      AppCompatTextView textSecond = (AppCompatTextView) rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new ItemCardPackageDefaultLayoutBinding((ConstraintLayout) rootView, imageIcon,
          textFirst, textSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
