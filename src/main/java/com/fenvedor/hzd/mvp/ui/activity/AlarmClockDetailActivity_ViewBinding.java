/*
 * Connects AlarmClockDetailActivity's views to its fields and to its click handler. The
 * constructor looks up each required view under the given root, assigns it to the activity, and
 * attaches a debouncing listener that forwards clicks to handleOnClickEvent. The clickable views
 * are also kept in fields here, so unbind can detach their listeners and drop every reference.
 * Binding must happen after the activity's layout is set, and unbind can run only once.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.kyleduo.switchbutton.SwitchButton;
import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlarmClockDetailActivity_ViewBinding implements Unbinder {
  public AlarmClockDetailActivity target;

  public View viewTagValue;

  public View viewRepeatValue;

  public View viewDeleteAlarmClock;

  public View viewToolbarConfirm;

  public View viewTagRow;

  public View viewRepeatRow;

  /**
   * Without an explicit root, views are looked up under the activity window's decor view.
   */
  @UiThread
  public AlarmClockDetailActivity_ViewBinding(AlarmClockDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmClockDetailActivity_ViewBinding(AlarmClockDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of the wrong type makes the lookup throw, and the quoted
    // description names the field or method in the message.
    target.pickerContainer = Utils.findRequiredViewAsType(source, R.id.picker_container, "field 'pickerContainer'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", AppCompatTextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_tag_value, "field 'tvTagValue' and method 'handleOnClickEvent'");
    target.tvTagValue = Utils.castView(view, R.id.tv_tag_value, "field 'tvTagValue'", AppCompatTextView.class);
    viewTagValue = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // handling an earlier one on any bound view. A quick double tap therefore cannot open two
    // dialogs or save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repeat_value, "field 'tvRepeatValue' and method 'handleOnClickEvent'");
    target.tvRepeatValue = Utils.castView(view, R.id.tv_repeat_value, "field 'tvRepeatValue'", AppCompatTextView.class);
    viewRepeatValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_alarm_clock, "field 'tvDeleteAlarmClock' and method 'handleOnClickEvent'");
    target.tvDeleteAlarmClock = Utils.castView(view, R.id.tv_delete_alarm_clock, "field 'tvDeleteAlarmClock'", AppCompatTextView.class);
    viewDeleteAlarmClock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    // The toolbar confirm button and the two rows are click targets only, so they are stored for
    // unbind but not assigned to the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_confirm, "method 'handleOnClickEvent'");
    viewToolbarConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_row, "method 'handleOnClickEvent'");
    viewTagRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.repeat_row, "method 'handleOnClickEvent'");
    viewRepeatRow = view;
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
    AlarmClockDetailActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerContainer = null;
    target.tvTitle = null;
    target.tvTagValue = null;
    target.tvRepeatValue = null;
    target.tvDeleteAlarmClock = null;
    target.switchButton = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    viewTagValue.setOnClickListener(null);
    viewTagValue = null;
    viewRepeatValue.setOnClickListener(null);
    viewRepeatValue = null;
    viewDeleteAlarmClock.setOnClickListener(null);
    viewDeleteAlarmClock = null;
    viewToolbarConfirm.setOnClickListener(null);
    viewToolbarConfirm = null;
    viewTagRow.setOnClickListener(null);
    viewTagRow = null;
    viewRepeatRow.setOnClickListener(null);
    viewRepeatRow = null;
  }
}
