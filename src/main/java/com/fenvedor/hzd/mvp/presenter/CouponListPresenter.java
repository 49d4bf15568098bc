/*
 * Shows the details of one coupon in a dialog, keeping the dialog in a field. Each call dismisses
 * the previous dialog if it is still showing, builds a new one on the view's context, fills it
 * with the coupon and shows it.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.ui.dialog.CouponsDetailDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ImageLoader;
import unnamed.CouponListModel;
import unnamed.CouponListView;
import com.fenvedor.hzd.frame.integration.AppManager;
/**
 * 优惠券
 */
public class CouponListPresenter extends BasePresenter<CouponListModel, CouponListView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public CouponListPresenter(CouponListModel model, CouponListView rootView) {
        super(model, rootView);
    }

    /**
     * Null until the first showCouponsDetailDialog call, and afterwards always the most recently
     * created dialog.
     */
    public CouponsDetailDialog couponsDetailDialog;

    public void showCouponsDetailDialog(ResponseCouponInfo entity) {
        // Dismissing first means a second tap never leaves two detail windows stacked.
        if (couponsDetailDialog != null && couponsDetailDialog.isShowing()) {
            couponsDetailDialog.dismiss();
        }
        couponsDetailDialog = new CouponsDetailDialog(mRootView.getContext());

        couponsDetailDialog.setDialogData(entity);

        // The button only closes the dialog; it triggers no other action.
        couponsDetailDialog.setButtonClickListener(view -> couponsDetailDialog.dismiss());

        couponsDetailDialog.showPopupWindow();

    }
}
