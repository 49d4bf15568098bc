/*
 * Routes a tap in the photo-source popup to the picker, passing on the maxSelectNum and
 * requestCode that the permission callback holds.
 */
package com.fenvedor.hzd.mvp.presenter;

import com.fenvedor.hzd.mvp.ui.widget.view.BottomPopupOption;

import com.fenvedor.hzd.utils.logUtil.KLog;

class PhotoSourceClickListener implements BottomPopupOption.onPopupWindowItemClickListener {
    private final PictureSelectPermissionCallback callback;
    private final BottomPopupOption option;

    PhotoSourceClickListener(PictureSelectPermissionCallback callback, BottomPopupOption option) {
        this.callback = callback;
        this.option = option;
    }

    @Override
    public void onItemClick(int position) {
        // Position 0 opens the camera through imageCapture and position 1 opens the gallery
        // through selectPhoto, and each then closes the popup. Any other position does nothing and
        // leaves the popup open.
        switch (position) {
            case 0:
                KLog.i(0, 11, callback.presenter.TAG, new Object[]{"拍照"});
                callback.presenter.imageCapture(callback.maxSelectNum, callback.requestCode);
                option.dismiss();
                break;
            case 1:
                KLog.i(0, 11, callback.presenter.TAG, new Object[]{"从相册选择"});
                callback.presenter.selectPhoto(callback.maxSelectNum, callback.requestCode);
                option.dismiss();
                break;
        }
    }
}
