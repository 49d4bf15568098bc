/*
 * Connects TrafficCardAddActivity's views to the activity. It assigns eleven view fields from a
 * root view and attaches debouncing click listeners to four views, each calling
 * handleOnClickEvent. The four clickable views are kept in viewSource through viewSource3 so
 * unbind can detach their listeners. unbind also clears every bound field and can run only once.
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

public class TrafficCardAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public TrafficCardAddActivity target;

  /**
   * The cost-detail view, which is both a bound field and a click target.
   */
  public View viewSource;

  /**
   * viewSource1 to viewSource3 are click-only views with no field. They are kept solely so unbind
   * can remove their listeners.
   */
  public View viewSource1;

  public View viewSource2;

  public View viewSource3;

  @UiThread
  public TrafficCardAddActivity_ViewBinding(TrafficCardAddActivity target) {
    // With no root given, the window's decor view is searched, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficCardAddActivity_ViewBinding(final TrafficCardAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the description
    // names the field in the error.
    target.cardImage = Utils.findRequiredViewAsType(source, 2131298102, "field 'cardImage'", ImageView.class);
    target.cardNameTextView = Utils.findRequiredViewAsType(source, 2131298106, "field 'cardNameTextView'", TextView.class);
    target.cardAddTipsTextView = Utils.findRequiredViewAsType(source, 2131296709, "field 'cardAddTipsTextView'", TextView.class);
    target.cardPrice = Utils.findRequiredViewAsType(source, 2131298091, "field 'cardPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296741, "field 'recyclerView'", RecyclerView.class);
    target.cardWelfareRecyclerView = Utils.findRequiredViewAsType(source, 2131298108, "field 'cardWelfareRecyclerView'", RecyclerView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, 2131298105, "field 'totalPrice'", TextView.class);
    target.tvCouponsSelectedLabel = Utils.findRequiredViewAsType(source, 2131298164, "field 'tvCouponsSelectedLabel'", AppCompatTextView.class);
    target.tvCouponsAmount = Utils.findRequiredViewAsType(source, 2131298163, "field 'tvCouponsAmount'", AppCompatTextView.class);
    // One lookup serves both the tvCostDetailText field and its click listener.
    view = Utils.findRequiredView(source, 2131298191, "field 'tvCostDetailText' and method 'handleOnClickEvent'");
    target.tvCostDetailText = Utils.castView(view, 2131298191, "field 'tvCostDetailText'", AppCompatTextView.class);
    viewSource = view;
    // The debouncing listener drops rapid repeat taps, so the cost popup or the next screen is not
    // triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    // bottomLayout is only assigned, with no listener.
    target.bottomLayout = Utils.findRequiredViewAsType(source, 2131296595, "field 'bottomLayout'", ConstraintLayout.class);
    // The remaining three views exist only as click targets, all sent to handleOnClickEvent, which
    // tells them apart by id.
    view = Utils.findRequiredView(source, 2131298103, "method 'handleOnClickEvent'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297238, "method 'handleOnClickEvent'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296379, "method 'handleOnClickEvent'");
    viewSource3 = view;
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
    TrafficCardAddActivity target = this.target;
    // A second unbind call fails here instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.cardImage = null;
    target.cardNameTextView = null;
    target.cardAddTipsTextView = null;
    target.cardPrice = null;
    target.recyclerView = null;
    target.cardWelfareRecyclerView = null;
    target.totalPrice = null;
    target.tvCouponsSelectedLabel = null;
    target.tvCouponsAmount = null;
    target.tvCostDetailText = null;
    target.bottomLayout = null;

    // The anonymous listeners capture the activity, so clearing them releases it from these views.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
