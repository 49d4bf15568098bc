/*
 * Binds BusRouteResultActivity's views. Six activity fields are filled from the layout, and five
 * views are wired to handleOnClickEvent through ButterKnife's debouncing listeners.
 * tv_attention_status plays both roles, so it is looked up once and then cast to TextView for
 * attentionTextView. The single-argument constructor binds against the window's decor view, so it
 * works only after the content view is set. unbind nulls the fields and detaches each listener,
 * and it can run only once.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.amap.api.maps.MapView;
import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusRouteResultActivity_ViewBinding implements Unbinder {
  public BusRouteResultActivity target;

  public View attentionView;

  /**
   * Click-wired views kept for unbind: buslineView holds tv_send_to_car, driveView tv_share,
   * detailView tv_feedback and routeBackView tv_map_back.
   */
  public View buslineView;

  public View driveView;

  public View detailView;

  public View routeBackView;

  @UiThread
  public BusRouteResultActivity_ViewBinding(BusRouteResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusRouteResultActivity_ViewBinding(final BusRouteResultActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids or wrong view types fail here with an exception, rather than later as null
    // fields.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mMapView'", MapView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.routeCoordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mStepsList = Utils.findRequiredViewAsType(source, R.id.steps_list, "field 'mStepsList'", RecyclerView.class);
    target.bottomActionLayout = Utils.findRequiredViewAsType(source, R.id.bottomActionLayout, "field 'bottomActionLayout'", ConstraintLayout.class);
    // Looked up once for both the field and the click listener; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_attention_status, "field 'attentionTextView' and method 'handleOnClickEvent'");
    target.attentionTextView = Utils.castView(view, R.id.tv_attention_status, "field 'attentionTextView'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleOnClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_to_car, "method 'handleOnClickEvent'");
    buslineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleOnClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'handleOnClickEvent'");
    driveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleOnClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'handleOnClickEvent'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleOnClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_back, "method 'handleOnClickEvent'");
    routeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleOnClickEvent(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusRouteResultActivity target = this.target;
    // target marks whether the bindings are live. Nulling it first makes a second unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.coordinatorLayout = null;
    target.mViewPager = null;
    target.mStepsList = null;
    target.bottomActionLayout = null;
    target.attentionTextView = null;

    // Each listener captures the activity, so removing them lets the views stop referencing it.
    attentionView.setOnClickListener(null);
    attentionView = null;
    buslineView.setOnClickListener(null);
    buslineView = null;
    driveView.setOnClickListener(null);
    driveView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    routeBackView.setOnClickListener(null);
    routeBackView = null;
  }
}
