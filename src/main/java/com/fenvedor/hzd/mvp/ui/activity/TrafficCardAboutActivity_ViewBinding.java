/*
 * Connects TrafficCardAboutActivity's views to the activity. It looks up two views under a root
 * view and assigns one of them to the rightText field. Clicks on both views are sent to
 * handleOnClickEvent through debouncing listeners. unbind reverses all of this and can run only
 * once.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrafficCardAboutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public TrafficCardAboutActivity target;

  /**
   * The view that is both rightText and a click target, kept so unbind can remove its listener.
   */
  public View viewSource;

  /**
   * The click-only view, kept for the same reason as viewSource.
   */
  public View viewSource1;

  @UiThread
  public TrafficCardAboutActivity_ViewBinding(TrafficCardAboutActivity target) {
    // With no root given, the window's decor view is searched, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficCardAboutActivity_ViewBinding(final TrafficCardAboutActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description names the field and method in the error.
    view = Utils.findRequiredView(source, 2131296400, "field 'rightText' and method 'handleOnClickEvent'");
    target.rightText = Utils.castView(view, 2131296400, "field 'rightText'", TextView.class);
    viewSource = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not launch the next
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296506, "method 'handleOnClickEvent'");
    viewSource1 = view;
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
    TrafficCardAboutActivity target = this.target;
    // A second unbind call fails here instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightText = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
