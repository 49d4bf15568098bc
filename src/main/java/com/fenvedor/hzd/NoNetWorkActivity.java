package com.fenvedor.hzd;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvedor.hzd.event.NetworkChangeEvent;
import com.fenvedor.hzd.utils.AppCommonUtil;
import unnamed.NetworkUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shown by BaseAppCompatActivity when the network is missing. It closes itself when a connection
 * returns and the isMainActivityTop check passes, or when the user presses back.
 */
public class NoNetWorkActivity extends AppCompatActivity {
    private ImageView back;
    private Button refresh;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_net_work);
        //设置白底黑字
        AppCommonUtil.setColor("#FFFFFF", NoNetWorkActivity.this);
        // Not guarded with isRegistered; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        back = (ImageView) findViewById(R.id.activity_no_net_work_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without checking the network, returning to the screen that opened it.
                finish();
            }
        });
        refresh = (Button) findViewById(R.id.no_net_work_refresh);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks must pass; otherwise the press does nothing and shows nothing.
                if (NetworkUtils.hasNetWorkConnection(NoNetWorkActivity.this) && AppCommonUtil.isMainActivityTop(NoNetWorkActivity.class, NoNetWorkActivity.this)) {
                    finish();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent networkChangeEvent) {
        KLog.i(1, 11, "网络发生变化:", networkChangeEvent.getNetworkType());
        KLog.i(1, 11, "网络发生变化:", networkChangeEvent.getConnected());
        // Disconnect events are ignored here; only a connected event can close the screen.
        if (networkChangeEvent.getConnected() && AppCommonUtil.isMainActivityTop(NoNetWorkActivity.class, this)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
