/*
 * Gives typed access to the daily-recommendation list item: a ConstraintLayout root with an inner
 * ConstraintLayout, a LinearLayout container, six text views and a nested product item layout. The
 * inflate methods build the tree from a layout resource and delegate to bind. bind resolves each
 * of the nine children by id in declaration order. On the first missing view it throws a
 * NullPointerException naming that resource. Once all are found, the nested view is wrapped in its
 * own binding and every reference is stored.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeRecommendTodayLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a second ConstraintLayout inside the tree, separate from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView originalPriceView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView salesView;

  @NonNull
  public final AppCompatTextView tagView;

  /**
   * This holds the nested layout's binding, so its inner views come through this object and not
   * from lookups on rootView.
   */
  @NonNull
  public final WidgetHomeProductCommonItemBinding itemView;

  /**
   * The constructor stores references without checking them. Only bind guarantees that they come
   * from one inflated tree.
   */
  public ItemHomeRecommendTodayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout container,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView originalPriceView, @NonNull AppCompatTextView priceView,
      @NonNull AppCompatTextView salesView, @NonNull AppCompatTextView tagView,
      @NonNull WidgetHomeProductCommonItemBinding itemView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.originalPriceView = originalPriceView;
    this.priceView = priceView;
    this.salesView = salesView;
    this.tagView = tagView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendTodayLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This convenience form leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendTodayLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the root get layout parameters
    // suited to it without adding it. The addView call then attaches it on request, which requires
    // a non-null parent.
    View root = inflater.inflate(2131493128, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendTodayLayoutBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    // The order of the checks decides what is reported. For example, if contentLayout and tagView
    // are both missing, id holds contentLayout's id and the remaining lookups are skipped.
    missingId: {
      ConstraintLayout contentLayout = rootView.findViewById(2131296383);
      if (contentLayout == null) {
        id = 2131296383;
        break missingId;
      }

      LinearLayout container = rootView.findViewById(2131297385);
      if (container == null) {
        id = 2131297385;
        break missingId;
      }

      AppCompatTextView titleView = rootView.findViewById(2131298143);
      if (titleView == null) {
        id = 2131298143;
        break missingId;
      }

      AppCompatTextView subtitleView = rootView.findViewById(2131298243);
      if (subtitleView == null) {
        id = 2131298243;
        break missingId;
      }

      AppCompatTextView originalPriceView = rootView.findViewById(2131298245);
      if (originalPriceView == null) {
        id = 2131298245;
        break missingId;
      }

      AppCompatTextView priceView = rootView.findViewById(2131298246);
      if (priceView == null) {
        id = 2131298246;
        break missingId;
      }

      AppCompatTextView salesView = rootView.findViewById(2131298248);
      if (salesView == null) {
        id = 2131298248;
        break missingId;
      }

      AppCompatTextView tagView = rootView.findViewById(2131298250);
      if (tagView == null) {
        id = 2131298250;
        break missingId;
      }

      View itemView = rootView.findViewById(2131298467);
      if (itemView == null) {
        id = 2131298467;
        break missingId;
      }
      // The nested bind runs only after the nested root view is found, so it never receives null.
      // Any exception it raises reaches the caller as is.
      WidgetHomeProductCommonItemBinding binditemView = WidgetHomeProductCommonItemBinding.bind(itemView);

      // The cast expects the bound root to be a ConstraintLayout. A different root type fails
      // here, after every lookup has passed.
      return new ItemHomeRecommendTodayLayoutBinding((ConstraintLayout) rootView, contentLayout,
          container, titleView, subtitleView, originalPriceView, priceView, salesView, tagView,
          binditemView);
    }
    // getResourceName converts the numeric id into its package:type/entry form for a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
