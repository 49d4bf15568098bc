/*
 * Binds MapSelectionActivity's views and click handler through ButterKnife. The constructor looks
 * up the map view and the recycler view into the activity's fields, and routes clicks on the
 * location button to handleOnClickEvent through a debouncing listener. unbind undoes all of this
 * once.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.amap.api.maps.MapView;
import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MapSelectionActivity_ViewBinding implements Unbinder {
  public MapSelectionActivity target;

  public View locationButtonView;

  @UiThread
  public MapSelectionActivity_ViewBinding(MapSelectionActivity target) {
    // Uses the window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSelectionActivity_ViewBinding(final MapSelectionActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view has another type; the quoted name
    // appears in that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.location_btn, "method 'handleOnClickEvent'");
    locationButtonView = view;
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
    MapSelectionActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mapView = null;
    target.recyclerView = null;

    locationButtonView.setOnClickListener(null);
    locationButtonView = null;
  }
}
