/*
 * Shows a QR code for content passed in the launching intent, with a title and share type read
 * from the same intent. initData copies the three extras into static fields, chooses a logo by
 * type and draws the code through createQR. onResume puts the stored title into the toolbar. Only
 * the types share_app and share_register draw a code; empty content or any other type draws none.
 * Because the fields are static, every instance of this activity shares them.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.R;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.di.component.DaggerShareQRCodeComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.presenter.ShareQRCodePresenter;

import unnamed.AppComponent2;
import unnamed.ImageUtils;
import unnamed.QrCodeUtil;
import unnamed.ShareQRCodeView;

public class ShareQRCodeActivity extends AppBaseActivity<ShareQRCodePresenter> implements ShareQRCodeView {
    @BindView(R.id.toolbar_title)
    public TextView title;

    @BindView(com.fenvedor.hzd.R.id.qr_code)
    public ImageView qrCode;

    @BindView(com.fenvedor.hzd.R.id.qr_code_bg)
    public ImageView qrCodebg;
    // 分享内容
    public static String shareContent;
    // 分享的类型
    public static String shareType;
    public static String url = "result";
    // 分享标题
    public static String shareTitle;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492947;
    }


    /**
     * Encodes result with UTF-8 into a 328 by 328 bitmap, black on white, and hands QrCodeUtil the
     * logo with a 0.2 ratio. The bitmap is then shown in qrCode.
     */
    private void createQR(String result, Bitmap bitmapLogo) {
        Bitmap bitmap_2ceshi = QrCodeUtil.createQRCodeBitmap(result, 328, 328, "UTF-8",
                "H", "1", Color.BLACK, Color.WHITE, bitmapLogo, 0.2F, null);
        qrCode.setImageBitmap(bitmap_2ceshi);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extras go into static fields so that onResume can read the title from shareTitle.
        shareContent = getIntent().getStringExtra("intent_share_qr_code_content");
        shareTitle = getIntent().getStringExtra("intent_share_qr_code_title");
        shareType = getIntent().getStringExtra("intent_share_qr_code_type");
        if (!TextUtils.isEmpty(shareContent)) {
            // shareType is read only when the content is non-empty. share_app takes its logo from
            // a bitmap decoded from the app's resources.
            if (shareType.equals("share_app")) {
                Bitmap bitmapLogo = BitmapFactory.decodeResource(getResources(), 2131231041);
                createQR(shareContent, bitmapLogo);

            } else if (shareType.equals("share_register")) {
                // share_register also loads a background drawable into qrCodebg through Glide. It
                // uses the bitmap stored at SmartwbApplication.headImgPath as the logo.
                Drawable contentDrawable = getResources().getDrawable(2131624298);
                Glide.with(this).load(contentDrawable).into(qrCodebg);
                Bitmap bitmapLogo = ImageUtils.getBitmap(SmartwbApplication.headImgPath);
                createQR(shareContent, bitmapLogo);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        // The title is set before the superclass onResume. A missing title extra leaves the
        // toolbar text empty.
        title.setText(shareTitle);
        super.onResume();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerShareQRCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
