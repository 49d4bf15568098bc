/*
 * Binds the four text views of the card info screen into the activity on construction and clears
 * them on unbind. No click listeners are set, so unbind only nulls the fields. A second unbind
 * throws because the target is already null.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class TrafficCardInfoActivity_ViewBinding implements Unbinder {
  public TrafficCardInfoActivity target;

  @UiThread
  public TrafficCardInfoActivity_ViewBinding(TrafficCardInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficCardInfoActivity_ViewBinding(TrafficCardInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws with its description if the view is missing or is not a TextView.
    target.issuer = Utils.findRequiredViewAsType(source, 2131296730, "field 'issuer'", TextView.class);
    target.cardNo = Utils.findRequiredViewAsType(source, 2131296738, "field 'cardNo'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131296722, "field 'date'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, 2131296720, "field 'discount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficCardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.issuer = null;
    target.cardNo = null;
    target.date = null;
    target.discount = null;
  }
}
