/*
 * Binds about two dozen views of the coupon-centre activity with ButterKnife: text views, banners,
 * constraint layouts and visibility groups. Six views send their clicks to the activity's single
 * `handleOnClickEvent`, which must tell them apart by view. Each clickable view is also kept in a
 * field of this object so `unbind` can detach its listener. `unbind` nulls every activity field it
 * filled and removes the six listeners. It must be called only once per binding.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;
import com.stx.xhb.androidx.XBanner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CouponsCenterActivity_ViewBinding implements Unbinder {
  public CouponsCenterActivity target;

  /**
   * This field and the five after it hold the click-bound views, so `unbind` can reach them after
   * the activity fields are cleared.
   */
  public View cheapWarningView;

  public View advertBusinessBannerView;

  public View actionPayCouponsView;

  public View toolbarTitleView;

  public View cheapPayClickView;

  public View throughLineClickView;

  @UiThread
  public CouponsCenterActivity_ViewBinding(CouponsCenterActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsCenterActivity_ViewBinding(final CouponsCenterActivity target, View source) {
    this.target = target;

    View view;
    target.cheapPayTypeTextView = Utils.findRequiredViewAsType(source, R.id.cheap_pay_price_textview, "field 'cheapPayTypeTextView'", TextView.class);
    target.cheapPayMoneyTextView = Utils.findRequiredViewAsType(source, R.id.cheap_pay_money_textview, "field 'cheapPayMoneyTextView'", TextView.class);
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view_pager, "field 'bannerViewPager'", XBanner.class);
    // The view is looked up once and used twice: cast and stored as `cheapWarningIv`, and given a
    // click listener. The message names both uses for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.cheap_warning_iv, "field 'cheapWarningIv' and method 'handleOnClickEvent'");
    // Throws if the view found is not an `ImageView`.
    target.cheapWarningIv = Utils.castView(view, R.id.cheap_warning_iv, "field 'cheapWarningIv'", ImageView.class);
    cheapWarningView = view;
    // Debouncing stops a quick double tap from calling `handleOnClickEvent` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    // The advert banner is both stored as an `XBanner` and clickable as a whole view, through the
    // same shared handler.
    view = Utils.findRequiredView(source, R.id.advert_business_banner, "field 'advertBusinessBanner' and method 'handleOnClickEvent'");
    target.advertBusinessBanner = Utils.castView(view, R.id.advert_business_banner, "field 'advertBusinessBanner'", XBanner.class);
    advertBusinessBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    target.beforeMoneyTv = Utils.findRequiredViewAsType(source, R.id.before_money_tv, "field 'beforeMoneyTv'", TextView.class);
    target.depictHandleTv = Utils.findRequiredViewAsType(source, R.id.depict_handle_tv, "field 'depictHandleTv'", TextView.class);
    target.cheappayhandle = Utils.findRequiredViewAsType(source, R.id.cheappayhandle, "field 'cheappayhandle'", ConstraintLayout.class);
    // The pay button follows the same find, cast, store and listen sequence.
    view = Utils.findRequiredView(source, R.id.action_pay_coupons_button, "field 'actionPayCouponsButton' and method 'handleOnClickEvent'");
    target.actionPayCouponsButton = Utils.castView(view, R.id.action_pay_coupons_button, "field 'actionPayCouponsButton'", Button.class);
    actionPayCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    // The lookups from here to the groups only fill fields, with no listeners, so `unbind` just
    // nulls them.
    target.nearStationNameTv = Utils.findRequiredViewAsType(source, R.id.near_station_name_tv, "field 'nearStationNameTv'", TextView.class);
    target.nearStationDistanceTv = Utils.findRequiredViewAsType(source, R.id.near_station_distance_tv, "field 'nearStationDistanceTv'", TextView.class);
    target.couponFreeLineLayout = Utils.findRequiredViewAsType(source, R.id.coupon_free_line_layout, "field 'couponFreeLineLayout'", ConstraintLayout.class);
    target.nearStationLayout = Utils.findRequiredViewAsType(source, R.id.near_station_layout, "field 'nearStationLayout'", ConstraintLayout.class);
    target.nearStationLine1 = Utils.findRequiredViewAsType(source, R.id.near_station_line_1, "field 'nearStationLine1'", TextView.class);
    target.nearStationLine2 = Utils.findRequiredViewAsType(source, R.id.near_station_line_2, "field 'nearStationLine2'", TextView.class);
    target.nearStationLine3 = Utils.findRequiredViewAsType(source, R.id.near_station_line_3, "field 'nearStationLine3'", TextView.class);
    target.throughLineNumberTv = Utils.findRequiredViewAsType(source, R.id.through_line_number_tv, "field 'throughLineNumberTv'", TextView.class);
    target.freeThroughLineStartLineName = Utils.findRequiredViewAsType(source, R.id.free_through_line_start_line_name, "field 'freeThroughLineStartLineName'", TextView.class);
    target.routeArrivedTimeTv = Utils.findRequiredViewAsType(source, R.id.route_arrived_time_tv, "field 'routeArrivedTimeTv'", TextView.class);
    target.freeThroughShopName = Utils.findRequiredViewAsType(source, R.id.free_through_shop_name, "field 'freeThroughShopName'", TextView.class);
    // These three `Group` fields let the activity show or hide sets of views together, such as the
    // empty-state and cheap-pay layouts.
    target.groupEmptyStationLayout = Utils.findRequiredViewAsType(source, R.id.group_empty_station_layout, "field 'groupEmptyStationLayout'", Group.class);
    target.groupEmptyLayout = Utils.findRequiredViewAsType(source, R.id.group_empty_layout, "field 'groupEmptyLayout'", Group.class);
    target.groupCheapPayLayout = Utils.findRequiredViewAsType(source, R.id.group_cheap_pay_layout, "field 'groupCheapPayLayout'", Group.class);
    // The id comes from `com.luck.picture.lib.R` rather than this app's `R`; the view is only
    // wired for clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, com.luck.picture.lib.R.id.toolbar_title, "method 'handleOnClickEvent'");
    toolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    // Looked up by a literal numeric id instead of a named constant, so renaming the layout id
    // will not update this line. Only the listener is kept.
    view = Utils.findRequiredView(source, 2131296760, "method 'handleOnClickEvent'");
    cheapPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    // Like the previous lookup, this uses a literal id and is bound for clicks only.
    view = Utils.findRequiredView(source, 2131297140, "method 'handleOnClickEvent'");
    throughLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsCenterActivity target = this.target;
    // `target` becomes null after the first call, so a repeat call throws here before anything is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 23 activity fields assigned in the constructor, so the activity does not keep
    // view references after unbinding.
    target.cheapPayTypeTextView = null;
    target.cheapPayMoneyTextView = null;
    target.bannerViewPager = null;
    target.cheapWarningIv = null;
    target.advertBusinessBanner = null;
    target.beforeMoneyTv = null;
    target.depictHandleTv = null;
    target.cheappayhandle = null;
    target.actionPayCouponsButton = null;
    target.nearStationNameTv = null;
    target.nearStationDistanceTv = null;
    target.couponFreeLineLayout = null;
    target.nearStationLayout = null;
    target.nearStationLine1 = null;
    target.nearStationLine2 = null;
    target.nearStationLine3 = null;
    target.throughLineNumberTv = null;
    target.freeThroughLineStartLineName = null;
    target.routeArrivedTimeTv = null;
    target.freeThroughShopName = null;
    target.groupEmptyStationLayout = null;
    target.groupEmptyLayout = null;
    target.groupCheapPayLayout = null;

    // Detaches each of the six listeners so the views no longer call into the unbound activity,
    // then drops the held reference.
    cheapWarningView.setOnClickListener(null);
    cheapWarningView = null;
    advertBusinessBannerView.setOnClickListener(null);
    advertBusinessBannerView = null;
    actionPayCouponsView.setOnClickListener(null);
    actionPayCouponsView = null;
    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
    cheapPayClickView.setOnClickListener(null);
    cheapPayClickView = null;
    throughLineClickView.setOnClickListener(null);
    throughLineClickView = null;
  }
}
