/*
 * Connects the category screen's layout to the activity: it fills rightText and
 * categoryRecyclerView and routes rightText clicks through a debouncing listener to
 * handleOnClickEvent, while unbind reverses all of this.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrafficCardCategoryActivity_ViewBinding implements Unbinder {
  public TrafficCardCategoryActivity target;

  public View viewRightText;

  @UiThread
  public TrafficCardCategoryActivity_ViewBinding(TrafficCardCategoryActivity target) {
    // Uses the window's decor view as the root, so both ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficCardCategoryActivity_ViewBinding(final TrafficCardCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks the id; the description string names the field and method for
    // that message.
    view = Utils.findRequiredView(source, R.id.rightText, "field 'rightText' and method 'handleOnClickEvent'");
    target.rightText = Utils.castView(view, R.id.rightText, "field 'rightText'", TextView.class);
    // Kept only so unbind can remove the click listener.
    viewRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_recyclerView, "field 'categoryRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficCardCategoryActivity target = this.target;
    // The target is cleared first, so a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightText = null;
    target.categoryRecyclerView = null;

    viewRightText.setOnClickListener(null);
    viewRightText = null;
  }
}
