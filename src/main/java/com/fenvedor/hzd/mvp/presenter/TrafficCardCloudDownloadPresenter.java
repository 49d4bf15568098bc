/*
 * Runs the cloud card download screen. startCloudDownload starts a ten-second countdown that fills
 * the view's progress bar and then reports a successful result, with no model request made in this
 * code. The timer is kept in a field so a restart or onDestroy can cancel it. A separate method
 * opens the card detail screen.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ImageLoader;
import unnamed.ITrafficCardCloudDownloadModel;
import unnamed.TrafficCardCloudDownloadView;

public class TrafficCardCloudDownloadPresenter extends BasePresenter<ITrafficCardCloudDownloadModel, TrafficCardCloudDownloadView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public CountDownTimer countDownTimer;

    public TrafficCardCloudDownloadPresenter(ITrafficCardCloudDownloadModel model, TrafficCardCloudDownloadView rootView) {
        super(model, rootView);
    }

    /**
     * 跳转到{@link TrafficCardDetailActivity}
     *
     * @param info 交通卡信息
     */
    public void intentTrafficCardDetailActivity(ResponseAppletInfo info) {
        Intent intent = new Intent(mRootView.getContext(), TrafficCardDetailActivity.class);
        mRootView.launchActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from reaching a view that is being torn down. Nulling the
        // field means a later start or destroy sees no timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 云端卡下载
     */
    public void startCloudDownload() {
        // Any running countdown is cancelled first, so two timers never drive the same progress
        // bar.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for 10000 ms in total, with a tick roughly every 1000 ms.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Progress is elapsed milliseconds divided by 100, giving a 0–100 value. For
                // example, with 6000 ms left, (10000 − 6000) / 100 = 40.
                mRootView.getDownloadProgress().setProgress((int) ((10000 - millisUntilFinished) / 100f));
            }

            @Override
            public void onFinish() {
                // The last tick can arrive before 100 is reached, so onFinish sets 100 explicitly
                // and then reports true.
                mRootView.getDownloadProgress().setProgress(100);
                mRootView.cloudDownloadResult(true);
            }
        }.start();
    }
}
