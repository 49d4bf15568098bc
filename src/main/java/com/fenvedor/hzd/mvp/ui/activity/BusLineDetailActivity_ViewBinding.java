/*
 * Binds BusLineDetailActivity's views and clicks. The constructor looks up five views by id and
 * stores them in the activity's fields, then wires detailLayout, roundLayout and collectLayout to
 * handleOnClickEvent through ButterKnife's debouncing listeners. The single-argument constructor
 * binds against the window's decor view, so the content view must already be set. unbind clears
 * the fields and listeners and may run only once.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.amap.api.maps.MapView;
import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusLineDetailActivity_ViewBinding implements Unbinder {
  public BusLineDetailActivity target;

  public View detailLayoutView;

  public View roundLayoutView;

  public View collectLayoutView;

  @UiThread
  public BusLineDetailActivity_ViewBinding(BusLineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusLineDetailActivity_ViewBinding(final BusLineDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all five views.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.rootCoordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.followIv = Utils.findRequiredViewAsType(source, R.id.followIv, "field 'followIv'", ImageView.class);
    // The three clicked views are kept in fields only so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.detailLayout, "method 'handleOnClickEvent'");
    detailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleOnClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundLayout, "method 'handleOnClickEvent'");
    roundLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleOnClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectLayout, "method 'handleOnClickEvent'");
    collectLayoutView = view;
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
    BusLineDetailActivity target = this.target;
    // target doubles as the bound flag. Nulling it before the fields are cleared makes a repeated
    // unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.coordinatorLayout = null;
    target.cardView = null;
    target.recyclerView = null;
    target.followIv = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    detailLayoutView.setOnClickListener(null);
    detailLayoutView = null;
    roundLayoutView.setOnClickListener(null);
    roundLayoutView = null;
    collectLayoutView.setOnClickListener(null);
    collectLayoutView = null;
  }
}
