/*
 * Binds activity_lottey_coupon_layout, exposing a LinearLayout root and seventeen other fields,
 * one of which is a nested binding for the toolbar. bind resolves them by id in field order and
 * builds the toolbar binding as soon as its view is found. It throws NullPointerException naming
 * the first absent id, so success means every field is non-null. Several field names differ from
 * the ids they come from, so a layout id is best traced by reading bind rather than the field
 * names.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galnotra.widget.lottery.LuckyGridPanelView;
import com.galnotra.widget.viewflipper.VerticalMarqueeView;
import com.fenvedor.hzd.R;

public final class ActivityLotteyCouponLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final AppCompatImageView backgroundImage;

  /**
   * Holds a ConstraintLayout Flow helper found under flowTop; a Flow arranges the views it
   * references without drawing anything itself, yet it must still be present for bind to succeed.
   */
  @NonNull
  public final Flow couponFlow;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final LuckyGridPanelView luckyGridPanel;

  /**
   * The toolbar's own child views are reached through this binding, which
   * CommonToolbarElevationLayoutBinding.bind creates from the view with id toolbar.
   */
  @NonNull
  public final CommonToolbarElevationLayoutBinding toolbar;

  /**
   * Comes from id tvTotalCouponCount, and prizeCountText comes from tvCouponCount.
   */
  @NonNull
  public final AppCompatTextView prizeNameText;

  @NonNull
  public final AppCompatTextView prizeCountText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView ruleText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * Found under id actionButton but typed AppCompatTextView, so the element there must be an
   * AppCompatTextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final View divider;

  /**
   * Found under id viewFlipper.
   */
  @NonNull
  public final VerticalMarqueeView marqueeView;

  /**
   * Public and unchecked: it stores whatever it receives, so the non-null guarantee holds only for
   * instances built by bind.
   */
  public ActivityLotteyCouponLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView titleImage,
      @NonNull AppCompatImageView backgroundImage, @NonNull Flow couponFlow,
      @NonNull RecyclerView recordList, @NonNull LuckyGridPanelView luckyGridPanel,
      @NonNull CommonToolbarElevationLayoutBinding toolbar,
      @NonNull AppCompatTextView prizeNameText, @NonNull AppCompatTextView prizeCountText,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView ruleText,
      @NonNull AppCompatTextView balanceText, @NonNull AppCompatTextView tipText,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView hintText,
      @NonNull View divider, @NonNull VerticalMarqueeView marqueeView) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.titleImage = titleImage;
    this.backgroundImage = backgroundImage;
    this.couponFlow = couponFlow;
    this.recordList = recordList;
    this.luckyGridPanel = luckyGridPanel;
    this.toolbar = toolbar;
    this.prizeNameText = prizeNameText;
    this.prizeCountText = prizeCountText;
    this.timeText = timeText;
    this.ruleText = ruleText;
    this.balanceText = balanceText;
    this.tipText = tipText;
    this.actionText = actionText;
    this.hintText = hintText;
    this.divider = divider;
    this.marqueeView = marqueeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLotteyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout params for the root; attaching is done
    // separately so bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_lottey_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteyCouponLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen lookups run in order from ivClose to viewFlipper; the first null ends the block
    // with id still holding that lookup's id.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivLimiedTitle;
      AppCompatImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.flowTop;
      Flow couponFlow = rootView.findViewById(id);
      if (couponFlow == null) {
        break missingId;
      }

      id = R.id.rvRecordList;
      RecyclerView recordList = rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      // Found under id guaguaPanel.
      id = R.id.guaguaPanel;
      LuckyGridPanelView luckyGridPanel = rootView.findViewById(id);
      if (luckyGridPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the later lookups; if one of those then fails, this binding is discarded with
      // the rest and only the exception escapes.
      CommonToolbarElevationLayoutBinding binding_toolbar = CommonToolbarElevationLayoutBinding.bind(toolbar);

      id = R.id.tvTotalCouponCount;
      AppCompatTextView prizeNameText = rootView.findViewById(id);
      if (prizeNameText == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      AppCompatTextView prizeCountText = rootView.findViewById(id);
      if (prizeCountText == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvCouponRule;
      AppCompatTextView ruleText = rootView.findViewById(id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.tvCurrentDayFreeOpenCount;
      AppCompatTextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tvLeastCouponCountTip;
      AppCompatTextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatTextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.hintText;
      AppCompatTextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      VerticalMarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; many arguments share the
      // AppCompatTextView type, so swapping two would still compile but point fields at the wrong
      // views.
      return new ActivityLotteyCouponLayoutBinding((LinearLayout) rootView, closeImage, titleImage,
          backgroundImage, couponFlow, recordList, luckyGridPanel, binding_toolbar, prizeNameText,
          prizeCountText, timeText, ruleText, balanceText, tipText, actionText, hintText, divider,
          marqueeView);
    }
    // Resource name of the failing id, e.g. "com.fenvedor.hzd:id/viewFlipper".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
