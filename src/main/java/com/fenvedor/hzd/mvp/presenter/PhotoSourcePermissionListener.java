/*
 * Permission callback that carries one photo request's settings (presenter, maximum count, request
 * code, crop flag and aspect ratio). Once access is granted it shows the camera-or-gallery menu
 * and passes itself to PhotoSourceItemClickListener. Denials do nothing.
 */
package com.fenvedor.hzd.mvp.presenter;

import com.fenvedor.hzd.mvp.ui.widget.view.BottomPopupOption;

import java.util.List;

import unnamed.BlueToothUtil;

public class PhotoSourcePermissionListener implements BlueToothUtil.LocationPermissionCallback {
    public final BaseWebPresenter presenter;
    public final int maxSelectNum;
    public final int requestCode;
    public final boolean enableCrop;
    public final int aspectX;
    public final int aspectY;

    public PhotoSourcePermissionListener(BaseWebPresenter presenter, int maxSelectNum, int requestCode, boolean enableCrop, int aspectX, int aspectY) {
        this.presenter = presenter;
        this.maxSelectNum = maxSelectNum;
        this.requestCode = requestCode;
        this.enableCrop = enableCrop;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public void onRequestPermissionSuccess() {
        // Each granted request builds a new menu. The item order "拍摄" then "从手机相册选择" must match
        // positions 0 and 1 in PhotoSourceItemClickListener.
        BottomPopupOption option = new BottomPopupOption(presenter.mRootView.getContext());
        option.setItemText("拍摄", "从手机相册选择");
        option.showPopupWindow();
        // The click listener is attached after showing, and it receives this menu so it can
        // dismiss it after the choice.
        option.setItemClickListener(new PhotoSourceItemClickListener(this,option));
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {

    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

    }
}
