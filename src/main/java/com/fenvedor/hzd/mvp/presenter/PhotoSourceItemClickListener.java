/*
 * Handles the two-item photo-source menu: position 0 opens the camera and position 1 the gallery.
 * Both use the selection parameters held by the PhotoSourcePermissionListener that created it, and
 * the menu is dismissed afterwards.
 */
package com.fenvedor.hzd.mvp.presenter;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.ui.widget.view.BottomPopupOption;

import com.fenvedor.hzd.utils.logUtil.KLog;

public class PhotoSourceItemClickListener implements BottomPopupOption.onPopupWindowItemClickListener {
    public final PhotoSourcePermissionListener permissionListener;
    public final BottomPopupOption option;

    public PhotoSourceItemClickListener(PhotoSourcePermissionListener permissionListener, BottomPopupOption option) {
        this.permissionListener = permissionListener;
        this.option = option;
    }

    @Override
    public void onItemClick(int position) {
        // Positions other than 0 and 1 neither act nor close the menu.
        switch (position) {
            case 0:
                // The presenter is cast to BasePresenter only to read its log TAG.
                KLog.i(0, 11, ((BasePresenter) permissionListener.presenter).TAG, new Object[]{"拍照"});
                // imageCapture and selectPhoto are package-private, which is why this listener
                // lives in the presenter's package.
                permissionListener.presenter.imageCapture(permissionListener.maxSelectNum, permissionListener.requestCode, permissionListener.enableCrop, permissionListener.aspectX, permissionListener.aspectY);
                option.dismiss();
                break;
            case 1:
                KLog.i(0, 11, ((BasePresenter) permissionListener.presenter).TAG, new Object[]{"从相册选择"});
                permissionListener.presenter.selectPhoto(permissionListener.maxSelectNum, permissionListener.requestCode, permissionListener.enableCrop, permissionListener.aspectX, permissionListener.aspectY);
                option.dismiss();
                break;
        }
    }
}
