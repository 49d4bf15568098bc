/*
 * Connects the download screen's layout to the activity: it looks up seven views and stores them
 * in the activity's fields, and it attaches a debouncing click listener to the commit view that
 * calls handleOnClickEvent. unbind clears the fields and removes that listener, and it can run
 * only once.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;
import com.stx.xhb.androidx.XBanner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrafficCardCloudDownloadActivity_ViewBinding implements Unbinder {
  public TrafficCardCloudDownloadActivity target;

  public View viewCommit;

  @UiThread
  public TrafficCardCloudDownloadActivity_ViewBinding(
      TrafficCardCloudDownloadActivity target) {
    // Uses the window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficCardCloudDownloadActivity_ViewBinding(
      final TrafficCardCloudDownloadActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing, and the typed lookups also throw when the view is
    // not of the given class. The string names the field for that message; statusLayout uses the
    // untyped lookup because its field is a plain View.
    target.pagerBanner = Utils.findRequiredViewAsType(source, R.id.pagerBanner, "field 'pagerBanner'", XBanner.class);
    target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.downloadProgress, "field 'downloadProgress'", ProgressBar.class);
    target.statusTitle = Utils.findRequiredViewAsType(source, R.id.statusTitle, "field 'statusTitle'", TextView.class);
    target.statusDescription = Utils.findRequiredViewAsType(source, R.id.statusDescription, "field 'statusDescription'", TextView.class);
    target.checkDefaultCard = Utils.findRequiredViewAsType(source, R.id.cb_check_default_card, "field 'checkDefaultCard'", CheckBox.class);
    target.statusLayout = Utils.findRequiredView(source, R.id.status_layout, "field 'statusLayout'");
    target.groupDownloadLayout = Utils.findRequiredViewAsType(source, R.id.group_download_layout, "field 'groupDownloadLayout'", Group.class);
    // The commit view has no field in the activity; it is kept in viewCommit only so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.commit, "method 'handleOnClickEvent'");
    viewCommit = view;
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
    TrafficCardCloudDownloadActivity target = this.target;
    // The target reference is cleared before the fields, so a later call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerBanner = null;
    target.downloadProgress = null;
    target.statusTitle = null;
    target.statusDescription = null;
    target.checkDefaultCard = null;
    target.statusLayout = null;
    target.groupDownloadLayout = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
