/*
 * Gives typed access to the store list item, whose ConstraintLayout root holds a RecyclerView,
 * four text views and a nested product item layout. Each inflate path ends in bind. bind finds
 * every child by id in declaration order and throws a NullPointerException naming the first
 * missing id. Otherwise it wraps the nested view in its own binding before building the object.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeRecommendStoreLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView badgeView;

  @NonNull
  public final AppCompatTextView detailView;

  @NonNull
  public final AppCompatTextView infoView;

  @NonNull
  public final AppCompatTextView nameView;

  /**
   * This is a nested binding for the product item included in this layout. Its children are
   * reached through its fields, not through findViewById on this root.
   */
  @NonNull
  public final WidgetHomeProductCommonItemBinding itemView;

  public ItemHomeRecommendStoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView badgeView,
      @NonNull AppCompatTextView detailView, @NonNull AppCompatTextView infoView,
      @NonNull AppCompatTextView nameView, @NonNull WidgetHomeProductCommonItemBinding itemView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.badgeView = badgeView;
    this.detailView = detailView;
    this.infoView = infoView;
    this.nameView = nameView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendStoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and it has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendStoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent here only shapes the layout parameters. The explicit addView performs the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493127, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendStoreLayoutBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    // The checks stop at the first failure. For example, a tree missing both badgeView and
    // nameView reports only badgeView's id, and the nested bind is never reached.
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(2131296869);
      if (recyclerView == null) {
        id = 2131296869;
        break missingId;
      }

      AppCompatTextView badgeView = rootView.findViewById(2131298143);
      if (badgeView == null) {
        id = 2131298143;
        break missingId;
      }

      AppCompatTextView detailView = rootView.findViewById(2131298245);
      if (detailView == null) {
        id = 2131298245;
        break missingId;
      }

      AppCompatTextView infoView = rootView.findViewById(2131298246);
      if (infoView == null) {
        id = 2131298246;
        break missingId;
      }

      AppCompatTextView nameView = rootView.findViewById(2131298348);
      if (nameView == null) {
        id = 2131298348;
        break missingId;
      }

      View itemView = rootView.findViewById(2131298467);
      if (itemView == null) {
        id = 2131298467;
        break missingId;
      }
      // Only a view that was found gets here, so the nested bind never sees null. Its own failures
      // pass through unchanged.
      WidgetHomeProductCommonItemBinding binditemView = WidgetHomeProductCommonItemBinding.bind(itemView);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ItemHomeRecommendStoreLayoutBinding((ConstraintLayout) rootView, recyclerView,
          badgeView, detailView, infoView, nameView, binditemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
