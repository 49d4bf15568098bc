/*
 * Connects a ShareQRCodeActivity's title, qrCode and qrCodebg fields to their views, searched
 * under the window's decor view unless another root is given. unbind nulls all three fields, and
 * calling it twice throws IllegalStateException.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.luck.picture.lib.R;

import butterknife.internal.Utils;

public class ShareQRCodeActivity_ViewBinding implements Unbinder {
  public ShareQRCodeActivity target;

  @UiThread
  public ShareQRCodeActivity_ViewBinding(ShareQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareQRCodeActivity_ViewBinding(ShareQRCodeActivity target, View source) {
    this.target = target;

    // The title id comes from the picture library's R class, which this file imports. The two
    // image ids come from the app's own R.
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, com.fenvedor.hzd.R.id.qr_code, "field 'qrCode'", ImageView.class);
    target.qrCodebg = Utils.findRequiredViewAsType(source, com.fenvedor.hzd.R.id.qr_code_bg, "field 'qrCodebg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.qrCode = null;
    target.qrCodebg = null;
  }
}
