/*
 * Connects DiscoverFragment's mWebView to the page_webview view when the binding is constructed,
 * and clears it on unbind. target is nulled at that point, so the binding can be released only
 * once.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.view.LollipopFixedWebView;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    // Throws if page_webview is missing or is not a LollipopFixedWebView, and names mWebView in
    // the message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.page_webview, "field 'mWebView'", LollipopFixedWebView.class);
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    // A second unbind finds target already null and fails here rather than clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
