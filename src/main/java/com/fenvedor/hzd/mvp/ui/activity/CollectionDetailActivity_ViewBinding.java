/*
 * Binds CollectionDetailActivity's two section containers and two lists by id, and wires the back
 * button to handleOnClickEvent. The one-argument constructor searches the window's decor view. The
 * back click goes through DebouncingOnClickListener, which drops rapid repeat clicks. unbind
 * clears the four view fields and removes the button's listener; calling it a second time throws
 * IllegalStateException.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollectionDetailActivity_ViewBinding implements Unbinder {
  public CollectionDetailActivity target;

  /**
   * Holds the back button so that unbind can detach its listener.
   */
  public View clickView;

  @UiThread
  public CollectionDetailActivity_ViewBinding(CollectionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionDetailActivity_ViewBinding(CollectionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.lineDetail = Utils.findRequiredViewAsType(source, R.id.container_detail, "field 'lineDetail'", LinearLayout.class);
    target.travelDetail = Utils.findRequiredViewAsType(source, R.id.work_type_detail, "field 'travelDetail'", LinearLayout.class);
    target.lineRecyler = Utils.findRequiredViewAsType(source, R.id.work_recycler, "field 'lineRecyler'", RecyclerView.class);
    target.travelRecyler = Utils.findRequiredViewAsType(source, R.id.life_recycler, "field 'travelRecyler'", RecyclerView.class);
    // findRequiredView throws if the layout has no back button.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'handleOnClickEvent'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleOnClickEvent(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineDetail = null;
    target.travelDetail = null;
    target.lineRecyler = null;
    target.travelRecyler = null;

    // Detaching the listener stops a late click from calling into an activity whose bindings are
    // already cleared.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
