/*
 * Screen shown while the device has no connection; it closes itself when connectivity returns. It
 * subscribes to EventBus in onCreate and unsubscribes in onDestroy, so NetworkChangeEvent reports
 * reach it only while it exists. Both the retry button and a connected event finish it only when
 * ActivityUtil.isMainActivityTop returns true for this class. The close image finishes it
 * unconditionally.
 */
package com.fenvedor.hzd.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.event.NetworkChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityUtil;
import unnamed.AppUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.NetworkUtils;

/**
 * 无网络界面
 */
public class NoNetWorkActivity extends AppCompatActivity {

    public ImageView closeImage;
    public Button retryButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_network);
        //欲定义成大沉浸式请注释此行，并对你的控件沉浸式处理
        AppUtil.setColor("#FFFFFF", this);
        // Registered without a guard, and onDestroy's unregister is its matching call.
        EventBus.getDefault().register(this);
        closeImage = findViewById(R.id.no_net_work_image);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        retryButton = findViewById(R.id.no_net_work_button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry checks connectivity directly instead of waiting for an event. With no
                // connection, the tap does nothing.
                if (NetworkUtils.hasNetWorkConnection(NoNetWorkActivity.this)) {
                    if (ActivityUtil.isMainActivityTop(NoNetWorkActivity.class, NoNetWorkActivity.this)) {
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 网络改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent networkChangeEvent) {
        KLog.i(0, 11, "网络发生变化:", networkChangeEvent.getNetworkType());
        KLog.i(0, 11, "网络发生变化:", networkChangeEvent.getConnected());
        // Disconnect events only log, and the screen stays open.
        if (networkChangeEvent.getConnected()) {
            if (ActivityUtil.isMainActivityTop(NoNetWorkActivity.class, NoNetWorkActivity.this)) {
                finish();
            }

        }
    }
}
