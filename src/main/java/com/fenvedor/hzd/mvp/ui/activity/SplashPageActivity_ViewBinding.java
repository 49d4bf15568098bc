/*
 * Connects a SplashPageActivity's countDownView to the view with id count_down_view and routes
 * clicks on that view to handleOnClickEvent. The root is the window's decor view unless another is
 * given. unbind clears the field, removes the click listener and drops its own view reference.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galnotra.widget.countdown.CountDownView;
import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SplashPageActivity_ViewBinding implements Unbinder {
  public SplashPageActivity target;

  public View countDownClickView;

  @UiThread
  public SplashPageActivity_ViewBinding(SplashPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashPageActivity_ViewBinding(final SplashPageActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the error message names both.
    view = Utils.findRequiredView(source, R.id.count_down_view, "field 'countDownView' and method 'handleOnClickEvent'");
    target.countDownView = Utils.castView(view, R.id.count_down_view, "field 'countDownView'", CountDownView.class);
    // Kept so that unbind can remove the click listener later.
    countDownClickView = view;
    // DebouncingOnClickListener passes taps on to handleOnClickEvent and filters out rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countDownView = null;

    // Removing the listener releases its hold on the activity.
    countDownClickView.setOnClickListener(null);
    countDownClickView = null;
  }
}
