/*
 * Handles taps in the avatar-source popup. Position 0 opens the camera and position 1 opens the
 * gallery, each through the presenter using the pick limit and request code held by the permission
 * callback, and then closes the popup. Any other position does nothing and leaves the popup open.
 */
package com.fenvedor.hzd.mvp.presenter;

import com.fenvedor.hzd.mvp.ui.widget.view.BottomPopupOption;

import com.fenvedor.hzd.utils.logUtil.KLog;

public class AvatarSourceItemClickListener implements BottomPopupOption.onPopupWindowItemClickListener {

    /**
     * Supplies the presenter, pick limit and request code; this listener stores no values of its
     * own.
     */
    public final AvatarSourcePermissionCallback callback;
    public final BottomPopupOption option;

    public AvatarSourceItemClickListener(AvatarSourcePermissionCallback callback, BottomPopupOption option) {
        this.callback = callback;
        this.option = option;
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                KLog.i(0, 11, callback.presenter.TAG, "拍照");
                callback.presenter.imageCapture(callback.maxSelectNum, callback.requestCode);
                option.dismiss();
                break;
            case 1:
                KLog.i(0, 11, callback.presenter.TAG, "从相册选择");
                callback.presenter.selectPhoto(callback.maxSelectNum, callback.requestCode);
                option.dismiss();
                break;
            default:
                break;
        }
    }
}
