/*
 * Reacts to the photo permission request started by MinePresenter.pictureSelect. When every
 * requested permission is granted, it builds a bottom popup offering camera or album and attaches
 * an AvatarSourceItemClickListener, which reads this object's presenter, limit and request code. A
 * refusal or a per-permission success does nothing.
 */
package com.fenvedor.hzd.mvp.presenter;

import com.fenvedor.hzd.mvp.ui.widget.view.BottomPopupOption;

import java.util.List;

import unnamed.PermissionCallback;

public class AvatarSourcePermissionCallback implements PermissionCallback {
    public final MinePresenter presenter;
    /**
     * Handed unchanged to PictureSelector.forResult, so the picker result comes back under this
     * code.
     */
    public final int requestCode;
    public final int maxSelectNum;

    public AvatarSourcePermissionCallback(MinePresenter presenter, int maxSelectNum, int requestCode) {
        this.presenter = presenter;
        this.maxSelectNum = maxSelectNum;
        this.requestCode = requestCode;
    }

    @Override
    public void permissionSuccess(List<String> perms) {

    }

    @Override
    public void permissionCallBack(boolean isSelectAll) {
        if (isSelectAll) {
            BottomPopupOption option = new BottomPopupOption(presenter.mRootView.getContext());
            option.setItemText("拍摄", "从手机相册选择");
            option.showPopupWindow();
            option.setItemClickListener(new AvatarSourceItemClickListener(this, option));
        }
    }

    @Override
    public void permissionRefuse(List<String> perms) {

    }
}
