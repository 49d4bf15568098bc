/*
 * Binds BaseWebActivity's web view and its surrounding layout to the activity's fields. The views
 * are looked up under the window's decor view unless a root is given. unbind clears both fields,
 * and a second unbind throws. There are no click handlers to detach.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.view.LollipopFixedWebView;

import butterknife.internal.Utils;

public class BaseWebActivity_ViewBinding implements Unbinder {
  public BaseWebActivity target;

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
    this.target = target;

    // If either view is missing or of another type, construction throws.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", LollipopFixedWebView.class);
    target.layoutWebView = Utils.findRequiredViewAsType(source, R.id.layout_web_view, "field 'layoutWebView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.layoutWebView = null;
  }
}
