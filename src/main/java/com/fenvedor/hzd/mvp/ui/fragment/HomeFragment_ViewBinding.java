/*
 * Binds the home screen's views into a HomeFragment using ButterKnife. The constructor looks up
 * each required view in the source hierarchy and assigns it to the matching fragment field. It
 * attaches debounced click listeners that all forward to the fragment's handleOnClickEvent. Views
 * that received a listener are also kept in this object's own fields so unbind can detach those
 * listeners later. Binding is annotated for the UI thread, and unbind may run only once, since a
 * second call throws.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galnotra.widget.marquee.MarqueeView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.custom.VpSwipeRefreshLayout;
import com.fenvedor.hzd.mvp.ui.widget.view.AutoScrollRecyclerView;
import com.stx.xhb.androidx.XBanner;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps this object can release every binding
 * through unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {

  /**
   * The fragment being bound. It is non-null from construction until unbind sets it to null, and
   * that null is how a repeated unbind is detected.
   */
  public HomeFragment target;

  /**
   * Holds the views that received a click listener. The fragment fields are not enough for this,
   * because unbind nulls those first.
   */
  public View tvSwitchCityView;

  public View tvHomeLocationView;

  public View tvHomeWeatherView;

  public View homeAdvertImg1View;

  public View homeAdvertImg2View;

  public View homeAdvertImg3View;

  /**
   * Click-only views with no fragment field, numbered in binding order from
   * ll_home_customer_service (1) to home_study_item (10). These holders are the only references
   * unbind has to them.
   */
  public View clickView1;

  public View clickView2;

  public View clickView3;

  public View clickView4;

  public View clickView5;

  public View clickView6;

  public View clickView7;

  public View clickView8;

  public View clickView9;

  public View clickView10;

  /**
   * Binds every view in one pass. Each findRequired lookup throws IllegalStateException, quoting
   * its description string, when the id is missing from source. castView fails the same way when
   * the found view is not the declared type. As a result, a layout that drops or retypes one of
   * these ids fails here at bind time, not later with a null field.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once as a plain View, cast for the
    // fragment field, stored in its holder and then given a listener.
    View view;
    // Views that need no listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.mSwipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", VpSwipeRefreshLayout.class);
    target.switchCurrentCityLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.switch_current_city_layout, "field 'switchCurrentCityLayout'", ConstraintLayout.class);
    target.tvCurrentLocationCity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_current_location_city, "field 'tvCurrentLocationCity'", AppCompatTextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_switch_city, "field 'tvSwitchCity' and method 'handleOnClickEvent'");
    target.tvSwitchCity = butterknife.internal.Utils.castView(view, R.id.tv_switch_city, "field 'tvSwitchCity'", AppCompatTextView.class);
    tvSwitchCityView = view;
    // DebouncingOnClickListener instances share one enabled flag. After a click, further clicks on
    // any of these views are ignored until the main thread runs the re-enable step it posts. This
    // stops a fast double tap from calling handleOnClickEvent twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same handler with the clicked view, so that view is all the
        // handler has to tell the source apart.
        target.handleOnClickEvent(v);
      }
    });
    target.mAppBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.home_location, "field 'tvHomeLocation' and method 'handleOnClickEvent'");
    target.tvHomeLocation = butterknife.internal.Utils.castView(view, R.id.home_location, "field 'tvHomeLocation'", AppCompatTextView.class);
    tvHomeLocationView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.home_wm, "field 'tvHomeWeather' and method 'handleOnClickEvent'");
    target.tvHomeWeather = butterknife.internal.Utils.castView(view, R.id.home_wm, "field 'tvHomeWeather'", AppCompatTextView.class);
    tvHomeWeatherView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    target.homeTabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_tabLayout, "field 'homeTabLayout'", SlidingTabLayout.class);
    target.mViewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'mViewPager'", ViewPager.class);
    target.bannerViewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.banner_view_pager, "field 'bannerViewPager'", XBanner.class);
    target.exclusiveGoodsLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.exclusive_goods_layout, "field 'exclusiveGoodsLayout'", ConstraintLayout.class);
    target.tvExclusiveTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_exclusive_title, "field 'tvExclusiveTitle'", AppCompatTextView.class);
    target.tvExclusiveDescription = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_exclusive_description, "field 'tvExclusiveDescription'", AppCompatTextView.class);
    target.exclusiveRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.exclusive_recyclerView, "field 'exclusiveRecyclerView'", RecyclerView.class);
    target.tvLimitTimeBuyingTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_limit_time_buying_title, "field 'tvLimitTimeBuyingTitle'", AppCompatTextView.class);
    target.limitedTimeBuyingLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.limit_time_buying_layout, "field 'limitedTimeBuyingLayout'", ConstraintLayout.class);
    target.limitedTimeBuyingRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_limit_time_buying_container, "field 'limitedTimeBuyingRecyclerView'", AutoScrollRecyclerView.class);
    target.marqueeView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_marquee_view, "field 'marqueeView'", MarqueeView.class);
    target.couponMarker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.coupon_marker, "field 'couponMarker'", TextView.class);
    // homeAdvert2 is the advert layout. The three advert images bound next are separate views,
    // each with its own listener.
    target.homeAdvert2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_advert_layout, "field 'homeAdvert2'", ConstraintLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.home_advert_img_1_iv, "field 'homeAdvertImg1' and method 'handleOnClickEvent'");
    target.homeAdvertImg1 = butterknife.internal.Utils.castView(view, R.id.home_advert_img_1_iv, "field 'homeAdvertImg1'", ImageView.class);
    homeAdvertImg1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.home_advert_img_2_iv, "field 'homeAdvertImg2' and method 'handleOnClickEvent'");
    target.homeAdvertImg2 = butterknife.internal.Utils.castView(view, R.id.home_advert_img_2_iv, "field 'homeAdvertImg2'", ImageView.class);
    homeAdvertImg2View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.home_advert_img_3_iv, "field 'homeAdvertImg3' and method 'handleOnClickEvent'");
    target.homeAdvertImg3 = butterknife.internal.Utils.castView(view, R.id.home_advert_img_3_iv, "field 'homeAdvertImg3'", ImageView.class);
    homeAdvertImg3View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    // From here on the views have no fragment field. The description names only the method, and
    // the View is kept solely in a clickViewN holder.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_home_customer_service, "method 'handleOnClickEvent'");
    clickView1 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.home_coupon_item, "method 'handleOnClickEvent'");
    clickView2 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.home_scan_card, "method 'handleOnClickEvent'");
    clickView3 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.item_home_smart, "method 'handleOnClickEvent'");
    clickView4 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.home_travel_item, "method 'handleOnClickEvent'");
    clickView5 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.home_search_layout, "method 'handleOnClickEvent'");
    clickView6 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.home_life_service_item, "method 'handleOnClickEvent'");
    clickView7 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.home_food_item, "method 'handleOnClickEvent'");
    clickView8 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.home_leasure_item, "method 'handleOnClickEvent'");
    clickView9 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.home_study_item, "method 'handleOnClickEvent'");
    clickView10 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields lets the old view hierarchy be collected while the fragment
    // object lives on. Fragment code that reads these fields after unbind gets null.
    target.mSwipeRefreshLayout = null;
    target.switchCurrentCityLayout = null;
    target.tvCurrentLocationCity = null;
    target.tvSwitchCity = null;
    target.mAppBarLayout = null;
    target.tvHomeLocation = null;
    target.tvHomeWeather = null;
    target.homeTabLayout = null;
    target.mViewPager = null;
    target.bannerViewPager = null;
    target.exclusiveGoodsLayout = null;
    target.tvExclusiveTitle = null;
    target.tvExclusiveDescription = null;
    target.exclusiveRecyclerView = null;
    target.tvLimitTimeBuyingTitle = null;
    target.limitedTimeBuyingLayout = null;
    target.limitedTimeBuyingRecyclerView = null;
    target.marqueeView = null;
    target.couponMarker = null;
    target.homeAdvert2 = null;
    target.homeAdvertImg1 = null;
    target.homeAdvertImg2 = null;
    target.homeAdvertImg3 = null;

    // The anonymous listeners capture the fragment, so leaving them set would keep it reachable
    // from these views. Each listener is cleared before its holder is dropped, because the holder
    // is the last reference this object has to that view.
    tvSwitchCityView.setOnClickListener(null);
    tvSwitchCityView = null;
    tvHomeLocationView.setOnClickListener(null);
    tvHomeLocationView = null;
    tvHomeWeatherView.setOnClickListener(null);
    tvHomeWeatherView = null;
    homeAdvertImg1View.setOnClickListener(null);
    homeAdvertImg1View = null;
    homeAdvertImg2View.setOnClickListener(null);
    homeAdvertImg2View = null;
    homeAdvertImg3View.setOnClickListener(null);
    homeAdvertImg3View = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
    clickView6.setOnClickListener(null);
    clickView6 = null;
    clickView7.setOnClickListener(null);
    clickView7 = null;
    clickView8.setOnClickListener(null);
    clickView8 = null;
    clickView9.setOnClickListener(null);
    clickView9 = null;
    clickView10.setOnClickListener(null);
    clickView10 = null;
  }
}
