/*
 * Binds the fragment's title, clear button and flow layout from the given root, and sends clicks
 * on the clear button to handleOnClickEvent through a debouncing listener. The clear button view
 * is kept in a field so unbind can remove its listener. unbind nulls every bound field and throws
 * IllegalStateException on a second call.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.internal.FlowLayout;
import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddressSearchDefaultFragment_ViewBinding implements Unbinder {
  public AddressSearchDefaultFragment target;

  public View clearHistoryView;

  @UiThread
  public AddressSearchDefaultFragment_ViewBinding(final AddressSearchDefaultFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", AppCompatTextView.class);
    // The clear button is looked up once and reused for both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistory' and method 'handleOnClickEvent'");
    target.tvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'tvClearHistory'", AppCompatTextView.class);
    clearHistoryView = view;
    // DebouncingOnClickListener drops repeat clicks that come in before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    target.historyKeyFlowLayout = Utils.findRequiredViewAsType(source, R.id.history_key_flow_layout, "field 'historyKeyFlowLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSearchDefaultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistoryTitle = null;
    target.tvClearHistory = null;
    target.historyKeyFlowLayout = null;

    // Removing the listener stops a late click from calling into a fragment whose bound views are
    // already null.
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
