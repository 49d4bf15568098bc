/*
 * Connects the eight view fields of HomeSearchDefaultFragment to required views in the given root,
 * failing at bind time if any is absent or of the wrong type. It also routes clicks on the
 * clear-history view to handleOnClickEvent. unbind nulls every field and detaches that click
 * listener, leaving neither object holding the other's views.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.internal.FlowLayout;
import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeSearchDefaultFragment_ViewBinding implements Unbinder {
  public HomeSearchDefaultFragment target;

  /**
   * Held apart from target.tvClearHistory so that unbind can still remove the listener after the
   * target's fields are nulled.
   */
  public View clearHistoryView;

  @UiThread
  public HomeSearchDefaultFragment_ViewBinding(final HomeSearchDefaultFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvHotKeyTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_key_title, "field 'tvHotKeyTitle'", AppCompatTextView.class);
    target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", AppCompatTextView.class);
    // The description names both the field and the click method, and appears in the error if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistory' and method 'handleOnClickEvent'");
    target.tvClearHistory = view;
    clearHistoryView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap runs the clear only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    target.hotKeyFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_key_flow_layout, "field 'hotKeyFlowLayout'", FlowLayout.class);
    target.historyKeyFlowLayout = Utils.findRequiredViewAsType(source, R.id.history_key_flow_layout, "field 'historyKeyFlowLayout'", FlowLayout.class);
    target.rvSearchRecommend = Utils.findRequiredViewAsType(source, R.id.rv_search_recommend, "field 'rvSearchRecommend'", RecyclerView.class);
    target.tvSearchRecommend = Utils.findRequiredViewAsType(source, R.id.tv_search_recommend, "field 'tvSearchRecommend'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchDefaultFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHotKeyTitle = null;
    target.tvHistoryTitle = null;
    target.tvClearHistory = null;
    target.hotKeyFlowLayout = null;
    target.historyKeyFlowLayout = null;
    target.rvSearchRecommend = null;
    target.tvSearchRecommend = null;
    target.scrollView = null;

    // The stored view reference is used here, since target.tvClearHistory was already set to null
    // above.
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
