/*
 * Binds the fragment's RecyclerView field to the near_station_rv view when constructed and clears
 * it on unbind.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.Utils;

public class NearStationFragment_ViewBinding implements Unbinder {
  public NearStationFragment target;

  @UiThread
  public NearStationFragment_ViewBinding(NearStationFragment target, View source) {
    this.target = target;

    target.nearStationRecyclerView = Utils.findRequiredViewAsType(source, R.id.near_station_rv, "field 'nearStationRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearStationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above.
    this.target = null;

    target.nearStationRecyclerView = null;
  }
}
