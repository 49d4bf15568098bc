/*
 * Runs after the permission request started by MainPresenter.pictureSelect. On success it shows a
 * two-item popup, shoot or choose from the phone album, whose taps PhotoSourceClickListener
 * handles.
 */
package com.fenvedor.hzd.mvp.presenter;

import com.fenvedor.hzd.mvp.ui.widget.view.BottomPopupOption;

import java.util.List;

import unnamed.BlueToothUtil;

class PictureSelectPermissionCallback implements BlueToothUtil.LocationPermissionCallback {
    /**
     * Package-visible so PhotoSourceClickListener can read the presenter and the picker arguments.
     */
    final MainPresenter presenter;
    final int maxSelectNum;
    final int requestCode;

    PictureSelectPermissionCallback(MainPresenter presenter, int maxSelectNum, int requestCode) {
        this.presenter = presenter;
        this.maxSelectNum = maxSelectNum;
        this.requestCode = requestCode;
    }

    @Override
    public void onRequestPermissionSuccess() {
        BottomPopupOption option = new BottomPopupOption(presenter.mRootView.getContext());
        option.setItemText("拍摄", "从手机相册选择");
        option.showPopupWindow();
        option.setItemClickListener(new PhotoSourceClickListener(PictureSelectPermissionCallback.this, option));
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {

    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

    }
}
