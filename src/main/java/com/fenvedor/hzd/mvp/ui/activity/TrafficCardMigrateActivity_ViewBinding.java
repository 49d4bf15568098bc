/*
 * Binds the migrate screen's two images, tip text and button into the activity, and sends button
 * clicks to handleOnClickEvent. The button view is also kept here so that unbind can detach its
 * listener after nulling the activity fields. unbind throws if it is called a second time.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrafficCardMigrateActivity_ViewBinding implements Unbinder {
  public TrafficCardMigrateActivity target;

  /**
   * Held only so that unbind can remove the click listener.
   */
  public View actionMigrateView;

  @UiThread
  public TrafficCardMigrateActivity_ViewBinding(TrafficCardMigrateActivity target) {
    // Looks up views under the window's decor view, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficCardMigrateActivity_ViewBinding(final TrafficCardMigrateActivity target,
      View source) {
    this.target = target;

    View view;
    target.migrateImage = Utils.findRequiredViewAsType(source, 2131296711, "field 'migrateImage'", ImageView.class);
    target.migrateStatusImage = Utils.findRequiredViewAsType(source, 2131297175, "field 'migrateStatusImage'", ImageView.class);
    target.migrateTipsText = Utils.findRequiredViewAsType(source, 2131298107, "field 'migrateTipsText'", TextView.class);
    // Looked up as a View and cast separately because the same view both fills actionMigrate and
    // receives the listener.
    view = Utils.findRequiredView(source, 2131296388, "field 'actionMigrate' and method 'handleOnClickEvent'");
    target.actionMigrate = Utils.castView(view, 2131296388, "field 'actionMigrate'", Button.class);
    actionMigrateView = view;
    // Debounced: repeat taps that arrive before the first is handled reach handleOnClickEvent
    // once.
    view.setOnClickListener(new  DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficCardMigrateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.migrateImage = null;
    target.migrateStatusImage = null;
    target.migrateTipsText = null;
    target.actionMigrate = null;

    // Removing the listener drops its captured reference to the activity.
    actionMigrateView.setOnClickListener(null);
    actionMigrateView = null;
  }
}
