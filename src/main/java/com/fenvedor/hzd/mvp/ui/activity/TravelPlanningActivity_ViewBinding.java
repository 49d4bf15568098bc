/*
 * Binds TravelPlanningActivity's back button, direction-switch button and two address editors from
 * the layout. Both buttons' clicks go to handleOnClickEvent, which tells them apart by view id.
 * unbind clears the four fields, detaches both listeners and throws if called again.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xw.repo.XEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TravelPlanningActivity_ViewBinding implements Unbinder {
  public TravelPlanningActivity target;

  /**
   * Both button views are held here so unbind can remove their listeners after the activity fields
   * are nulled.
   */
  public View backView;

  public View switchDirectionView;

  @UiThread
  public TravelPlanningActivity_ViewBinding(TravelPlanningActivity target) {
    // Searches from the window's decor view, so the whole activity content is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelPlanningActivity_ViewBinding(final TravelPlanningActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296357, "field 'backTextView' and method 'handleOnClickEvent'");
    target.backTextView = Utils.castView(view, 2131296357, "field 'backTextView'", ImageView.class);
    backView = view;
    // Each listener is debouncing, so quick repeated taps on back or switch reach the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleOnClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131296405, "field 'switchDirection' and method 'handleOnClickEvent'");
    target.switchDirection = Utils.castView(view, 2131296405, "field 'switchDirection'", ImageView.class);
    switchDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleOnClickEvent(clickedView);
      }
    });
    target.startAddress = Utils.findRequiredViewAsType(source, 2131297929, "field 'startAddress'", XEditText.class);
    target.endAddress = Utils.findRequiredViewAsType(source, 2131296999, "field 'endAddress'", XEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelPlanningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.backTextView = null;
    target.switchDirection = null;
    target.startAddress = null;
    target.endAddress = null;

    backView.setOnClickListener(null);
    backView = null;
    switchDirectionView.setOnClickListener(null);
    switchDirectionView = null;
  }
}
