/*
 * Binds the recharge activity's public view fields by id from a root view. It wires four clickable
 * views to handleOnClickEvent through debouncing listeners, which ignore rapid repeat taps. The
 * one-argument constructor uses the window's decor view as the root, so the content layout must
 * already be set, or the required-view lookups throw. unbind() nulls the fields, detaches the
 * listeners and can run only once.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrafficCardRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public TrafficCardRechargeActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners; card introduction,
   * coupons and pay are bound only for clicks and have no activity field.
   */
  public View viewCostDetailText;

  public View viewCardIntroduction;

  public View viewCoupons;

  public View viewPay;

  @UiThread
  public TrafficCardRechargeActivity_ViewBinding(TrafficCardRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficCardRechargeActivity_ViewBinding(final TrafficCardRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    target.cardImage = Utils.findRequiredViewAsType(source, 2131298102, "field 'cardImage'", ImageView.class);
    target.cardNameTextView = Utils.findRequiredViewAsType(source, 2131298106, "field 'cardNameTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296741, "field 'recyclerView'", RecyclerView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, 2131298105, "field 'totalPrice'", TextView.class);
    target.tvCouponsSelectedLabel = Utils.findRequiredViewAsType(source, 2131298164, "field 'tvCouponsSelectedLabel'", AppCompatTextView.class);
    target.tvCouponsAmount = Utils.findRequiredViewAsType(source, 2131298163, "field 'tvCouponsAmount'", AppCompatTextView.class);
    // This view is both an activity field and a click source, so it is looked up once and then
    // cast with a type check.
    view = Utils.findRequiredView(source, 2131298191, "field 'tvCostDetailText' and method 'handleOnClickEvent'");
    target.tvCostDetailText = Utils.castView(view, 2131298191, "field 'tvCostDetailText'", AppCompatTextView.class);
    viewCostDetailText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, 2131296595, "field 'bottomLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, 2131298103, "method 'handleOnClickEvent'");
    viewCardIntroduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297238, "method 'handleOnClickEvent'");
    viewCoupons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296379, "method 'handleOnClickEvent'");
    viewPay = view;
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
    TrafficCardRechargeActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImage = null;
    target.cardNameTextView = null;
    target.recyclerView = null;
    target.totalPrice = null;
    target.tvCouponsSelectedLabel = null;
    target.tvCouponsAmount = null;
    target.tvCostDetailText = null;
    target.bottomLayout = null;

    // Listeners are removed before the references are dropped, so that the views stop calling back
    // into the activity.
    viewCostDetailText.setOnClickListener(null);
    viewCostDetailText = null;
    viewCardIntroduction.setOnClickListener(null);
    viewCardIntroduction = null;
    viewCoupons.setOnClickListener(null);
    viewCoupons = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
