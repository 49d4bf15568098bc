/*
 * Connects a TrafficCardTransportActivity to its layout. The constructor looks up each required
 * view by id, casts it and assigns it to the matching activity field, then routes clicks on the
 * done view to the activity's handleOnClickEvent. unbind reverses this by clearing the fields and
 * the listener, and may run only once per binding.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.luck.picture.lib.R;
import com.stx.xhb.androidx.XBanner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrafficCardTransportActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  public TrafficCardTransportActivity target;

  /**
   * Held apart from target.done so unbind can still detach the click listener after the activity
   * field has been nulled.
   */
  public View doneView;

  @UiThread
  public TrafficCardTransportActivity_ViewBinding(TrafficCardTransportActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficCardTransportActivity_ViewBinding(final TrafficCardTransportActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is absent or the view has another
    // type. A layout change therefore shows up at bind time rather than as a null field later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.pagerBanner = Utils.findRequiredViewAsType(source, 2131296545, "field 'pagerBanner'", XBanner.class);
    target.downloadProgress = Utils.findRequiredViewAsType(source, 2131296970, "field 'downloadProgress'", ProgressBar.class);
    target.statusTitle = Utils.findRequiredViewAsType(source, 2131297947, "field 'statusTitle'", TextView.class);
    target.statusDescription = Utils.findRequiredViewAsType(source, 2131297945, "field 'statusDescription'", TextView.class);
    target.checkDefaultCard = Utils.findRequiredViewAsType(source, 2131296771, "field 'checkDefaultCard'", CheckBox.class);
    target.statusLayout = Utils.findRequiredView(source, 2131297946, "field 'statusLayout'");
    target.groupDownloadLayout = Utils.findRequiredViewAsType(source, 2131297094, "field 'groupDownloadLayout'", Group.class);
    View view = Utils.findRequiredView(source, 2131296379, "field 'done' and method 'handleOnClickEvent'");
    target.done = Utils.castView(view, 2131296379, "field 'done'", TextView.class);
    doneView = view;
    // The debouncing listener drops rapid repeat clicks before passing the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleOnClickEvent(clickedView);
      }
    });
    target.progressTimeText = Utils.findRequiredViewAsType(source, 2131297756, "field 'progressTimeText'", Chronometer.class);
    target.progressText = Utils.findRequiredViewAsType(source, 2131297755, "field 'progressText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficCardTransportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above and throws instead of
    // running again.
    this.target = null;

    target.toolbarTitle = null;
    target.pagerBanner = null;
    target.downloadProgress = null;
    target.statusTitle = null;
    target.statusDescription = null;
    target.checkDefaultCard = null;
    target.statusLayout = null;
    target.groupDownloadLayout = null;
    target.done = null;
    target.progressTimeText = null;
    target.progressText = null;

    doneView.setOnClickListener(null);
    doneView = null;
  }
}
