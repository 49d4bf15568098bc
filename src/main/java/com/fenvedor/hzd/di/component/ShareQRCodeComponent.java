/*
 * Contract for a component whose chainable builder takes a ShareQRCodeView and an AppComponent2;
 * the built component injects a ShareQRCodeActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.ShareQRCodeActivity;

import unnamed.AppComponent2;
import unnamed.ShareQRCodeView;

public interface ShareQRCodeComponent {
    void inject(ShareQRCodeActivity activity);

    interface Builder {

        ShareQRCodeComponent.Builder view(ShareQRCodeView view);

        ShareQRCodeComponent.Builder appComponent(AppComponent2 appComponent2);

        ShareQRCodeComponent build();
    }
}
