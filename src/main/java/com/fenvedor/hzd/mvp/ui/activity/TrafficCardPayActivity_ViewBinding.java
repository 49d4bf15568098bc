/*
 * Binds the activity's views with ButterKnife. The constructor looks up each required view under
 * the given root and stores it in the activity's fields, and it sends pay-button clicks to
 * handleOnClickEvent. unbind clears those fields and the click listener.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrafficCardPayActivity_ViewBinding implements Unbinder {
  public TrafficCardPayActivity target;

  public View confirmView;

  @UiThread
  public TrafficCardPayActivity_ViewBinding(TrafficCardPayActivity target) {
    // Uses the window's decor view as the root for the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficCardPayActivity_ViewBinding(final TrafficCardPayActivity target, View source) {
    this.target = target;

    View view;
    target.payRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pay_sequence, "field 'payRecyclerView'", RecyclerView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.tv_traffic_card_company_name, "field 'companyName'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.tv_traffic_card_cost, "field 'cost'", TextView.class);
    target.finalCost = Utils.findRequiredViewAsType(source, R.id.tv_traffic_card_final_cost, "field 'finalCost'", TextView.class);
    // A single lookup serves both the confrim field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'confrim' and method 'handleOnClickEvent'");
    target.confrim = Utils.castView(view, R.id.tv_pay, "field 'confrim'", TextView.class);
    // Kept here so unbind can detach the listener after the activity's field is cleared.
    confirmView = view;
    // The debouncing listener drops rapid repeat clicks before they reach handleOnClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficCardPayActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payRecyclerView = null;
    target.companyName = null;
    target.cost = null;
    target.finalCost = null;
    target.confrim = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
