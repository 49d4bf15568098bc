/*
 * Binds the shop appraisal item. The tree from item_shop_appraise has an AutoLinearLayout root,
 * and bind collects seven children from it into final fields, among them images, a MyGridView, an
 * EditText, a RatingStar and an AutoFrameLayout. Inflating always ends in bind, which stops at the
 * first missing ID in the order the fields are declared and throws an exception carrying that
 * resource name. Because the root type differs from a ConstraintLayout, getRoot here returns
 * AutoLinearLayout.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.view.MyGridView;
import com.fenvedor.hzd.mvp.ui.widget.view.RatingStar;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemShopAppraiseBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView commodityImg;

  @NonNull
  public final MyGridView noScrollgridview;

  @NonNull
  public final ImageView delReleaseImg;

  @NonNull
  public final EditText shopDetailsAppraiseEdit;

  @NonNull
  public final RatingStar ratingStarLevel;

  @NonNull
  public final ImageView itemReleaseAddImg;

  @NonNull
  public final AutoFrameLayout shopCommentFramelayout;

  public ItemShopAppraiseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView commodityImg, @NonNull MyGridView noScrollgridview,
      @NonNull ImageView delReleaseImg, @NonNull EditText shopDetailsAppraiseEdit,
      @NonNull RatingStar ratingStarLevel, @NonNull ImageView itemReleaseAddImg,
      @NonNull AutoFrameLayout shopCommentFramelayout) {
    this.rootView = rootView;
    this.commodityImg = commodityImg;
    this.noScrollgridview = noScrollgridview;
    this.delReleaseImg = delReleaseImg;
    this.shopDetailsAppraiseEdit = shopDetailsAppraiseEdit;
    this.ratingStarLevel = ratingStarLevel;
    this.itemReleaseAddImg = itemReleaseAddImg;
    this.shopCommentFramelayout = shopCommentFramelayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the AutoLinearLayout itself rather than the
    // parent, which is what the cast in bind requires. When attachToParent is true, the root is
    // then added to parent by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_shop_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAppraiseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.commodity_img;
      ImageView commodityImg = rootView.findViewById(id);
      if (commodityImg == null) {
        break missingId;
      }

      id = R.id.noScrollgridview;
      // findViewById is generic, so the result is assigned to MyGridView without a cast written in
      // source. A view of another class under this ID fails with ClassCastException at this
      // assignment.
      MyGridView noScrollgridview = rootView.findViewById(id);
      if (noScrollgridview == null) {
        break missingId;
      }

      id = R.id.del_release_img;
      ImageView delReleaseImg = rootView.findViewById(id);
      if (delReleaseImg == null) {
        break missingId;
      }

      id = R.id.shop_details_appraise_edit;
      EditText shopDetailsAppraiseEdit = rootView.findViewById(id);
      if (shopDetailsAppraiseEdit == null) {
        break missingId;
      }

      id = R.id.rating_star_level;
      RatingStar ratingStarLevel = rootView.findViewById(id);
      if (ratingStarLevel == null) {
        break missingId;
      }

      id = R.id.item_release_add_img;
      ImageView itemReleaseAddImg = rootView.findViewById(id);
      if (itemReleaseAddImg == null) {
        break missingId;
      }

      id = R.id.shop_comment_framelayout;
      AutoFrameLayout shopCommentFramelayout = rootView.findViewById(id);
      if (shopCommentFramelayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast is the last check, so a wrong
      // root type surfaces only after the children were found.
      return new ItemShopAppraiseBinding((AutoLinearLayout) rootView, commodityImg,
          noScrollgridview, delReleaseImg, shopDetailsAppraiseEdit, ratingStarLevel,
          itemReleaseAddImg, shopCommentFramelayout);
    }
    // id is the last value assigned before the break. For example, if rating_star_level is absent,
    // the first four lookups have passed, id equals R.id.rating_star_level, and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
