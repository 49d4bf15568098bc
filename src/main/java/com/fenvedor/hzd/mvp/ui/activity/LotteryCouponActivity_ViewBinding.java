/*
 * Binds LotteryCouponActivity's twelve view fields and routes clicks on three of them to
 * handleOnClickEvent. The views include a lucky-grid panel, coupon count texts, four interval-time
 * texts, a vertical marquee and a rules RecyclerView. Each lookup fails at once if a required id
 * is missing or has the wrong type. unbind clears the fields and removes the three click
 * listeners, and it works only once per binding.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galnotra.widget.lottery.LuckyGridPanelView;
import com.galnotra.widget.viewflipper.VerticalMarqueeView;
import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LotteryCouponActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  public LotteryCouponActivity target;

  /**
   * The clickable views are held here only so unbind can remove the listeners set on them.
   */
  public View viewRemindLottery;

  public View viewClearAddress;

  public View viewDestinationAddress;

  @UiThread
  public LotteryCouponActivity_ViewBinding(LotteryCouponActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryCouponActivity_ViewBinding(final LotteryCouponActivity target, View source) {
    this.target = target;

    View view;
    // The remind text, the destination text and the clear-address image all pass the clicked view
    // to the same handleOnClickEvent.
    view = Utils.findRequiredView(source, R.id.tvRemindLottery, "field 'tvRemindLottery' and method 'handleOnClickEvent'");
    target.tvRemindLottery = Utils.castView(view, R.id.tvRemindLottery, "field 'tvRemindLottery'", TextView.class);
    viewRemindLottery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleOnClickEvent(clicked);
      }
    });
    // Display-only views are fetched with the type check alone and get no listener.
    target.luckyGridPanelView = Utils.findRequiredViewAsType(source, R.id.luckyGridPanelView, "field 'luckyGridPanelView'", LuckyGridPanelView.class);
    target.tvCouponReceivedCount = Utils.findRequiredViewAsType(source, R.id.tvCouponReceivedCount, "field 'tvCouponReceivedCount'", AppCompatTextView.class);
    target.tvCouponRemainingCount = Utils.findRequiredViewAsType(source, R.id.tvCouponRemainingCount, "field 'tvCouponRemainingCount'", AppCompatTextView.class);
    target.tvLotteryIntervalTime1 = Utils.findRequiredViewAsType(source, R.id.tvLotteryIntervalTime1, "field 'tvLotteryIntervalTime1'", AppCompatTextView.class);
    target.tvLotteryIntervalTime2 = Utils.findRequiredViewAsType(source, R.id.tvLotteryIntervalTime2, "field 'tvLotteryIntervalTime2'", AppCompatTextView.class);
    target.tvLotteryIntervalTime3 = Utils.findRequiredViewAsType(source, R.id.tvLotteryIntervalTime3, "field 'tvLotteryIntervalTime3'", AppCompatTextView.class);
    target.tvLotteryIntervalTime4 = Utils.findRequiredViewAsType(source, R.id.tvLotteryIntervalTime4, "field 'tvLotteryIntervalTime4'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvDestinationAddress, "field 'tvDestinationAddress' and method 'handleOnClickEvent'");
    target.tvDestinationAddress = Utils.castView(view, R.id.tvDestinationAddress, "field 'tvDestinationAddress'", AppCompatTextView.class);
    viewDestinationAddress = view;
    // The debouncing listener ignores clicks arriving in quick succession until the main thread
    // re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleOnClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_address, "field 'ivClearAddress' and method 'handleOnClickEvent'");
    target.ivClearAddress = Utils.castView(view, R.id.iv_clear_address, "field 'ivClearAddress'", AppCompatImageView.class);
    viewClearAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleOnClickEvent(clicked);
      }
    });
    target.verticalMarqueeView = Utils.findRequiredViewAsType(source, R.id.verticalMarqueeView, "field 'verticalMarqueeView'", VerticalMarqueeView.class);
    target.rvLotteryRules = Utils.findRequiredViewAsType(source, R.id.rvLotteryRules, "field 'rvLotteryRules'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryCouponActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemindLottery = null;
    target.luckyGridPanelView = null;
    target.tvCouponReceivedCount = null;
    target.tvCouponRemainingCount = null;
    target.tvLotteryIntervalTime1 = null;
    target.tvLotteryIntervalTime2 = null;
    target.tvLotteryIntervalTime3 = null;
    target.tvLotteryIntervalTime4 = null;
    target.tvDestinationAddress = null;
    target.ivClearAddress = null;
    target.verticalMarqueeView = null;
    target.rvLotteryRules = null;

    // Only the three clickable views had listeners, so only they are detached; the display views
    // need just their fields cleared.
    viewRemindLottery.setOnClickListener(null);
    viewRemindLottery = null;
    viewDestinationAddress.setOnClickListener(null);
    viewDestinationAddress = null;
    viewClearAddress.setOnClickListener(null);
    viewClearAddress = null;
  }
}
