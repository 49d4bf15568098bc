/*
 * Binds AlarmClockActivity's views from a root view: it fills the list and add-button fields and
 * gives the add button a debounced click listener that opens the add screen. unbind clears both
 * fields and the listener.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlarmClockActivity_ViewBinding implements Unbinder {
  public AlarmClockActivity target;

  public View addAlarmClockView;

  @UiThread
  public AlarmClockActivity_ViewBinding(AlarmClockActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmClockActivity_ViewBinding(final AlarmClockActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the id must exist in the layout
    // or Butter Knife throws.
    view = Utils.findRequiredView(source, R.id.tv_add_alarm_clock, "field 'tvAddAlarmClock' and method 'jumpToAddAlarmClockActivity'");
    // castView checks that the found view is an AppCompatTextView before assigning it.
    target.tvAddAlarmClock = Utils.castView(view, R.id.tv_add_alarm_clock, "field 'tvAddAlarmClock'", AppCompatTextView.class);
    addAlarmClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToAddAlarmClockActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmClockActivity target = this.target;
    // Only one unbind is allowed; clearing target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvAddAlarmClock = null;

    // Removes the click listener so it no longer calls back into the activity after unbinding.
    addAlarmClockView.setOnClickListener(null);
    addAlarmClockView = null;
  }
}
