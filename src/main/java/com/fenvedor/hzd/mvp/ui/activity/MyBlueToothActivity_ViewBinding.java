/*
 * Binds thirteen views of a MyBlueToothActivity to its fields and routes clicks on eleven views to
 * the activity's handleOnClickEvent, then undoes both on unbind. The constructor looks up each
 * view by resource id under one root view. Views that back a field are cast to that field's type.
 * Every clickable view is also kept in a field of this binder, so unbind can later detach its
 * listener without searching again. unbind nulls the activity's view fields, clears each stored
 * listener, and works only once.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.galnotra.widget.LoadingView;
import com.fenvedor.hzd.mvp.ui.widget.view.DrawBatteryView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyBlueToothActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is also how a second
   * unbind call is detected.
   */
  public MyBlueToothActivity target;

  /**
   * These three views back fields on the activity and are also kept here, but only so unbind can
   * remove their click listeners.
   */
  public View deviceNameView;

  public View actionDeviceStatusView;

  public View bluetoothMacView;

  // Click-only views, named after their resource ids.
  public View clickView2131298334;

  public View clickView2131298349;

  public View clickView2131298162;

  public View clickView2131298453;

  public View clickView2131298159;

  public View clickView2131298362;

  public View clickView2131298326;

  public View clickView2131298160;

  @UiThread
  public MyBlueToothActivity_ViewBinding(MyBlueToothActivity target) {
    // Searches from the window's decor view, so every id may sit anywhere in the activity's whole
    // view tree. Call this only after the content view is set, or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBlueToothActivity_ViewBinding(final MyBlueToothActivity target, View source) {
    // Stored before any lookup so that unbind can reach the activity's fields.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent. A
    // layout missing any of these views therefore fails at bind time, not later with a null field.
    view = Utils.findRequiredView(source, 2131298218, "field 'tvDeviceName' and method 'handleOnClickEvent'");
    // The same view is cast into the activity's field and also stored in deviceNameView. castView
    // throws if the view is not an AppCompatTextView.
    target.tvDeviceName = Utils.castView(view, 2131298218, "field 'tvDeviceName'", AppCompatTextView.class);
    deviceNameView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, then passes the clicked view on. handleOnClickEvent receives clicks from all eleven
    // views and must tell them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298138, "field 'tvActionDeviceStatus' and method 'handleOnClickEvent'");
    target.tvActionDeviceStatus = Utils.castView(view, 2131298138, "field 'tvActionDeviceStatus'", AppCompatTextView.class);
    actionDeviceStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    // Display-only views are found and cast in one call with no listener, so this binder keeps no
    // reference to them.
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, 2131298219, "field 'tvDeviceStatus'", AppCompatTextView.class);
    target.batteryView = Utils.findRequiredViewAsType(source, 2131298434, "field 'batteryView'", DrawBatteryView.class);
    target.tvBatteryPercent = Utils.findRequiredViewAsType(source, 2131298158, "field 'tvBatteryPercent'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, 2131298161, "field 'tvBluetoothMac' and method 'handleOnClickEvent'");
    target.tvBluetoothMac = Utils.castView(view, 2131298161, "field 'tvBluetoothMac'", AppCompatTextView.class);
    bluetoothMacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    target.tvSportRun = Utils.findRequiredViewAsType(source, 2131298333, "field 'tvSportRun'", AppCompatTextView.class);
    target.tvSportHeat = Utils.findRequiredViewAsType(source, 2131298332, "field 'tvSportHeat'", AppCompatTextView.class);
    target.tvSportDistance = Utils.findRequiredViewAsType(source, 2131298331, "field 'tvSportDistance'", AppCompatTextView.class);
    target.ivNewVersion = Utils.findRequiredViewAsType(source, 2131297341, "field 'ivNewVersion'", AppCompatImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, 2131297459, "field 'loadingView'", LoadingView.class);
    target.groupAllItem = Utils.findRequiredViewAsType(source, 2131297089, "field 'groupAllItem'", Group.class);
    target.groupTrafficCardEntrance = Utils.findRequiredViewAsType(source, 2131297101, "field 'groupTrafficCardEntrance'", Group.class);
    // Views with no field get only a listener, and are kept here so unbind can detach it.
    view = Utils.findRequiredView(source, 2131298334, "method 'handleOnClickEvent'");
    clickView2131298334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298349, "method 'handleOnClickEvent'");
    clickView2131298349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298162, "method 'handleOnClickEvent'");
    clickView2131298162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298453, "method 'handleOnClickEvent'");
    clickView2131298453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298159, "method 'handleOnClickEvent'");
    clickView2131298159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298362, "method 'handleOnClickEvent'");
    clickView2131298362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298326, "method 'handleOnClickEvent'");
    clickView2131298326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298160, "method 'handleOnClickEvent'");
    clickView2131298160 = view;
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
    MyBlueToothActivity target = this.target;
    // A second call finds target null and throws, so each binder can unbind once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree. Any activity code
    // that reads them after unbind gets null.
    target.tvDeviceName = null;
    target.tvActionDeviceStatus = null;
    target.tvDeviceStatus = null;
    target.batteryView = null;
    target.tvBatteryPercent = null;
    target.tvBluetoothMac = null;
    target.tvSportRun = null;
    target.tvSportHeat = null;
    target.tvSportDistance = null;
    target.ivNewVersion = null;
    target.loadingView = null;
    target.groupAllItem = null;
    target.groupTrafficCardEntrance = null;

    // Removing listeners frees the anonymous listeners, which capture target. Each stored view is
    // non-null here because the constructor either set all of them or threw.
    deviceNameView.setOnClickListener(null);
    deviceNameView = null;
    actionDeviceStatusView.setOnClickListener(null);
    actionDeviceStatusView = null;
    bluetoothMacView.setOnClickListener(null);
    bluetoothMacView = null;
    clickView2131298334.setOnClickListener(null);
    clickView2131298334 = null;
    clickView2131298349.setOnClickListener(null);
    clickView2131298349 = null;
    clickView2131298162.setOnClickListener(null);
    clickView2131298162 = null;
    clickView2131298453.setOnClickListener(null);
    clickView2131298453 = null;
    clickView2131298159.setOnClickListener(null);
    clickView2131298159 = null;
    clickView2131298362.setOnClickListener(null);
    clickView2131298362 = null;
    clickView2131298326.setOnClickListener(null);
    clickView2131298326 = null;
    clickView2131298160.setOnClickListener(null);
    clickView2131298160 = null;
  }
}
