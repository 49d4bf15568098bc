/*
 * Connects the fragment's view fields to views found by id under the given root. Clicks on five
 * views are routed to handleOnClickEvent through debouncing listeners. The constructor fills the
 * fragment fields and keeps each clickable view in a field of its own. unbind nulls the fragment
 * fields and detaches those listeners, and it may run only once.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.amap.api.maps.TextureMapView;
import com.fenvedor.hzd.R;
import com.xw.repo.XEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TravelRoutePlanningFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public TravelRoutePlanningFragment target;

  /**
   * This and the next four view fields are kept only so unbind can remove their click listeners.
   */
  public View startAddressView;

  public View endAddressView;

  public View locationView;

  public View oftenAddressView;

  public View deleteHistoryView;

  @UiThread
  public TravelRoutePlanningFragment_ViewBinding(final TravelRoutePlanningFragment target,
                                                 View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type. The
    // description string names the field in that error.
    target.textureMapView = Utils.findRequiredViewAsType(source, R.id.text_map_view, "field 'textureMapView'", TextureMapView.class);
    target.topInputLayout = Utils.findRequiredViewAsType(source, R.id.fl_input_layout, "field 'topInputLayout'", ConstraintLayout.class);
    target.dragView = Utils.findRequiredView(source, R.id.iv_map_drag, "field 'dragView'");
    // This view is both a fragment field and a click source, so the description names the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.et_address_from, "field 'startAddress' and method 'handleOnClickEvent'");
    target.startAddress = Utils.castView(view, R.id.et_address_from, "field 'startAddress'", XEditText.class);
    startAddressView = view;
    // The debouncing listener suppresses quick repeated clicks before forwarding the view to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleOnClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_address_end, "field 'endAddress' and method 'handleOnClickEvent'");
    target.endAddress = Utils.castView(view, R.id.et_address_end, "field 'endAddress'", XEditText.class);
    endAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleOnClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_location_current, "field 'actionLocationCurrent' and method 'handleOnClickEvent'");
    target.actionLocationCurrent = Utils.castView(view, R.id.iv_map_location_current, "field 'actionLocationCurrent'", ImageView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleOnClickEvent(clicked);
      }
    });
    target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.cl_sheet_star_address, "field 'mBottomSheet'", CoordinatorLayout.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.rv_often_view, "field 'addressView'", RecyclerView.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.cl_history_travel, "field 'historyLayout'", ConstraintLayout.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.rv_history_lists, "field 'historyView'", RecyclerView.class);
    // The add-address and delete-history views get no fragment field; only a click listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.tv_add_often_address, "method 'handleOnClickEvent'");
    oftenAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleOnClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_travel_history, "method 'handleOnClickEvent'");
    deleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleOnClickEvent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelRoutePlanningFragment target = this.target;
    // A second call throws IllegalStateException because target was already nulled.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, fragment code that runs on these fields sees null views.
    target.textureMapView = null;
    target.topInputLayout = null;
    target.dragView = null;
    target.startAddress = null;
    target.endAddress = null;
    target.actionLocationCurrent = null;
    target.mBottomSheet = null;
    target.addressView = null;
    target.historyLayout = null;
    target.historyView = null;

    // Listeners are removed so the views no longer call back into the fragment.
    startAddressView.setOnClickListener(null);
    startAddressView = null;
    endAddressView.setOnClickListener(null);
    endAddressView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    oftenAddressView.setOnClickListener(null);
    oftenAddressView = null;
    deleteHistoryView.setOnClickListener(null);
    deleteHistoryView = null;
  }
}
