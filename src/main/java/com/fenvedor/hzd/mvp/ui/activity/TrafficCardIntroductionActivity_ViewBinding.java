/*
 * Binds the intro screen's RecyclerView into the activity field on construction and nulls it on
 * unbind. A second unbind throws because the target is already cleared.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class TrafficCardIntroductionActivity_ViewBinding implements Unbinder {
  public TrafficCardIntroductionActivity target;

  @UiThread
  public TrafficCardIntroductionActivity_ViewBinding(TrafficCardIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficCardIntroductionActivity_ViewBinding(TrafficCardIntroductionActivity target,
      View source) {
    this.target = target;

    // Throws with this description if the view is missing or is not a RecyclerView.
    target.cardAboutRecyclerView = Utils.findRequiredViewAsType(source, 2131296725, "field 'cardAboutRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficCardIntroductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardAboutRecyclerView = null;
  }
}
