/*
 * Gives typed access to the goods list item: a ConstraintLayout root holding images, text views, a
 * LinearLayout container and a nested product item layout. Both inflate methods build the tree
 * from a layout resource and end in bind. bind resolves eleven child views by id in a fixed order.
 * It stops at the first missing one and throws an error that names its resource, and it wraps the
 * nested view in its own binding. The object holds only these references and keeps no other state.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeRecommendGoodsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final AppCompatTextView originalPriceView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView salesView;

  @NonNull
  public final AppCompatTextView tagView;

  /**
   * This holds a binding, not a plain view, so the nested layout's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final WidgetHomeProductCommonItemBinding itemView;

  /**
   * The constructor only stores references and does no lookup or check. Callers that bypass bind
   * must supply views that already belong to this layout.
   */
  public ItemHomeRecommendGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout container,
      @NonNull AppCompatTextView titleView, @NonNull TextView labelView,
      @NonNull TextView detailView, @NonNull ImageView thumbnail,
      @NonNull AppCompatTextView originalPriceView, @NonNull AppCompatTextView priceView,
      @NonNull AppCompatTextView salesView, @NonNull AppCompatTextView tagView,
      @NonNull WidgetHomeProductCommonItemBinding itemView) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.titleView = titleView;
    this.labelView = labelView;
    this.detailView = detailView;
    this.thumbnail = thumbnail;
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
  public static ItemHomeRecommendGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root suitable layout parameters without
    // adding it. addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(2131493126, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendGoodsLayoutBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    // Lookups run in field order, so only the first missing view is reported. For example, if both
    // titleView and priceView are absent, id is set at the titleView check and the priceView
    // lookup never runs.
    missingId: {
      ImageView image = rootView.findViewById(2131297329);
      if (image == null) {
        id = 2131297329;
        break missingId;
      }

      LinearLayout container = rootView.findViewById(2131297383);
      if (container == null) {
        id = 2131297383;
        break missingId;
      }

      AppCompatTextView titleView = rootView.findViewById(2131298143);
      if (titleView == null) {
        id = 2131298143;
        break missingId;
      }

      TextView labelView = rootView.findViewById(2131298173);
      if (labelView == null) {
        id = 2131298173;
        break missingId;
      }

      TextView detailView = rootView.findViewById(2131298174);
      if (detailView == null) {
        id = 2131298174;
        break missingId;
      }

      ImageView thumbnail = rootView.findViewById(2131298179);
      if (thumbnail == null) {
        id = 2131298179;
        break missingId;
      }

      AppCompatTextView originalPriceView = rootView.findViewById(2131298241);
      if (originalPriceView == null) {
        id = 2131298241;
        break missingId;
      }

      AppCompatTextView priceView = rootView.findViewById(2131298245);
      if (priceView == null) {
        id = 2131298245;
        break missingId;
      }

      AppCompatTextView salesView = rootView.findViewById(2131298246);
      if (salesView == null) {
        id = 2131298246;
        break missingId;
      }

      AppCompatTextView tagView = rootView.findViewById(2131298248);
      if (tagView == null) {
        id = 2131298248;
        break missingId;
      }

      View itemView = rootView.findViewById(2131298467);
      if (itemView == null) {
        id = 2131298467;
        break missingId;
      }
      // This is reached only after the nested root view was found, so the nested bind is never
      // handed null. Any exception it throws passes straight to the caller.
      WidgetHomeProductCommonItemBinding binditemView = WidgetHomeProductCommonItemBinding.bind(itemView);

      return new ItemHomeRecommendGoodsLayoutBinding((ConstraintLayout) rootView, image, container,
          titleView, labelView, detailView, thumbnail, originalPriceView, priceView, salesView,
          tagView, binditemView);
    }
    // getResourceName turns the stored integer id into its package:type/entry name, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
