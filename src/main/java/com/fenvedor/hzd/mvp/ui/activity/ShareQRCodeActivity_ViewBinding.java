package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.luck.picture.lib.R;

import unnamed.ViewFinder;

public class ShareQRCodeActivity_ViewBinding implements Unbinder {
  public ShareQRCodeActivity target;

  @UiThread
  public ShareQRCodeActivity_ViewBinding(ShareQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareQRCodeActivity_ViewBinding(ShareQRCodeActivity target, View source) {
    this.target = target;

    target.title = ViewFinder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.qrCode = ViewFinder.findRequiredViewAsType(source, com.fenvedor.hzd.R.id.qr_code, "field 'qrCode'", ImageView.class);
    target.qrCodebg = ViewFinder.findRequiredViewAsType(source, com.fenvedor.hzd.R.id.qr_code_bg, "field 'qrCodebg'", ImageView.class);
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
