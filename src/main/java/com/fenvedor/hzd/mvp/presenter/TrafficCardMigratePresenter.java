/*
 * Presenter for the card migrate screen. handleTrafficCardMigrateCloud makes no model call: it
 * shows a bottom loading popup and starts a ten-second countdown. When the countdown ends, the
 * popup closes and the view receives callBackMigrateResult(true). The timer is the state shared
 * between the show, finish and destroy paths; onDestroy cancels it so no result arrives after
 * teardown. The presenter can also open the card detail screen.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.animation.Animator;
import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import razerdp.basepopup.BasePopupWindow;

import razerdp.util.animation.TranslationConfig;
import unnamed.ImageLoader2;
import unnamed.ResourceUtils;
import unnamed.ITrafficCardMigrateModel;
import unnamed.TrafficCardMigrateView;
import com.fenvedor.hzd.frame.integration.AppManager;
import razerdp.util.animation.AnimationHelper;

public class TrafficCardMigratePresenter extends BasePresenter<ITrafficCardMigrateModel, TrafficCardMigrateView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    /**
     * A new popup is created on each showMigrateLoadingDialog call; dismissMigrateLoadingDialog
     * closes the most recent one.
     */
    public BasePopupWindow migrateLoadingPopupWindow;
    /**
     * Holds the running countdown so a new dialog or onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;

    public TrafficCardMigratePresenter(ITrafficCardMigrateModel model, TrafficCardMigrateView rootView) {
        super(model, rootView);
    }

    /**
     * 销毁加载等待框
     * 直接销毁对话框不会直接返回交互完成回调
     */
    public void dismissMigrateLoadingDialog() {
        // Closing the popup here does not send a migrate result; only the timer's onFinish calls
        // back to the view.
        if (migrateLoadingPopupWindow != null && migrateLoadingPopupWindow.isShowing()) {
            migrateLoadingPopupWindow.dismiss();
        }
    }

    /**
     * 处理交通卡文化卡迁移到多证通页面
     */
    public void handleTrafficCardMigrateCloud() {
        //显示等待框
        showMigrateLoadingDialog();
    }

    public void intentTrafficCardDetailActivity(ResponseAppletInfo appletInfo) {
        Intent intent = new Intent(mRootView.getContext(), TrafficCardDetailActivity.class);
        intent.putExtra("intent_traffic_card_info", appletInfo);
        mRootView.launchActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from closing the dialog and calling the view after
        // destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void showMigrateLoadingDialog() {
        migrateLoadingPopupWindow = new BasePopupWindow(mRootView.getContext()) {
            @Override
            public Animator onCreateShowAnimator() {
                return AnimationHelper.asAnimator()
                        .withTranslation(TranslationConfig.FROM_BOTTOM)
                        .toShow();
            }

            @Override
            public Animator onCreateDismissAnimator() {
                return AnimationHelper.asAnimator()
                        .withTranslation(TranslationConfig.TO_BOTTOM)
                        .toDismiss();
            }
        };
        migrateLoadingPopupWindow.setContentView(R.layout.dialog_trafficc_card_migrate_loading);
        migrateLoadingPopupWindow.setBackgroundColor(ResourceUtils.getColor(mApplication, R.color.quxian_popup_stroke));
        migrateLoadingPopupWindow.setOutSideDismiss(false);
        // Outside taps are ignored, but the back key can still close the popup; closing it that
        // way does not stop the timer.
        migrateLoadingPopupWindow.setBackPressEnable(true);
        migrateLoadingPopupWindow.setPopupGravity(Gravity.BOTTOM);
        migrateLoadingPopupWindow.showPopupWindow();

        //开始倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs 10000 ms with 1000 ms ticks; ticks do nothing, so only the finish after ten seconds
        // matters.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The popup is closed first, then the result is reported as true every time the
                // countdown completes.
                dismissMigrateLoadingDialog();
                //回调迁移结果
                mRootView.callBackMigrateResult(true);
            }
        };
        countDownTimer.start();
    }
}
