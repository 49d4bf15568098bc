/*
 * Displays the outcome of a Bluetooth upgrade in a centred dialog-style window, choosing the icon,
 * message and button row from the boolean RESULT extra. The success state shows a confirm button
 * and the failure state shows retry and cancel buttons, while the other row is hidden. Confirm and
 * retry each post a PrepareUpdateNotify event on the EventBus with a different second argument
 * before closing, and cancel just closes. A main-thread subscriber logs Bluetooth connection
 * status codes while MyBlueToothUpdateProgressActivity is reported on top.
 */
package com.fenvedor.hzd.activity.blueTooth;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;
import com.fenvedor.hzd.event.PrepareUpdateNotify;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityUtil;
import unnamed.DensityUtils2;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * 蓝牙升级结果弹窗
 */
public class MyBlueToothUpdateResultDialogActivity  extends BaseAppCompatActivity {
    public static String RESULT ="result";
    public static   String TAG="MyBlueToothUpdateResultDialogActivity";
    public Boolean resultSuccess=false;
    public AutoLinearLayout successLayout; //升级成功的布局
    public AutoLinearLayout retryLayout;//升级失败的布局
    public ImageView iconView;//展示的图片
    public TextView messageText;//展示的文字
    public Button cancelButton;//取消
    public Button retryButton;//重试按钮
    public Button confirmButton;//确认按钮

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492935);
        // A missing extra defaults to false, so a caller that omits RESULT gets the failure
        // layout.
        resultSuccess=getIntent().getBooleanExtra(RESULT,false);
        iconView=(ImageView)findViewById(R.id.imageView) ;
        messageText=(TextView)findViewById(R.id.tv_message) ;
        retryLayout=(AutoLinearLayout) findViewById(R.id.retry_layout) ;
        successLayout=(AutoLinearLayout) findViewById(R.id.success_layout) ;
        cancelButton=(Button)findViewById(R.id.bt_retry_cancel) ;
        retryButton=(Button)findViewById(R.id.bt_retry_now) ;
        confirmButton=(Button)findViewById(R.id.bt_success_confirm) ;
        if(resultSuccess){
            Glide.with(this).load(Integer.valueOf(2131624324)).into(iconView);
            SpannableString ss = new SpannableString("升级过程中手环可能会重启多次，请耐心等待！");
                // Characters 10 to 13 are coloured (the end index 14 is exclusive), which is the
                // "重启多次" part of the message.
                ss.setSpan(new  ForegroundColorSpan(getResources().getColor(2131100223)),
                        10, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            messageText.setText(ss);
            // The two layouts are always toggled as a pair, so exactly one button row is visible.
            successLayout.setVisibility(View.VISIBLE);
            retryLayout.setVisibility(View.GONE);
        }else{
            Glide.with(this).load(Integer.valueOf(2131624323)).into(iconView);
            messageText.setText("升级失败，是否重试？");
            successLayout.setVisibility(View.GONE);
            retryLayout.setVisibility(View.VISIBLE);
        }
        int screenWidth = DensityUtils2.getScreenWidth(this);
        Window window = getWindow();
        window.setGravity( Gravity.CENTER);//显示在中间
        window.getDecorView().setPadding(0, 0, 0, 0);//设置边距为0
        WindowManager.LayoutParams attributes = window.getAttributes();
        // With a 720 px screen this gives 648 px, and the height follows the content.
        attributes.width = (int) (screenWidth * 0.9);//设置对话框宽度
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;//设置对话框高度
        window.setAttributes(attributes);

        //升级失败-立即重试
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.i(0, 11, TAG, new Object[]{"立即重试"});
                // The second argument is 1 here and 2 from the confirm button, so the two posts
                // can be told apart.
                EventBus.getDefault().post(new PrepareUpdateNotify(true,1));
                finish();
            }
        });
        //升级失败-取消按钮
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        //升级成功-确认按钮
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.i(0, 11, TAG, new Object[]{"我知道了"});
                // The event is posted before finish, so subscribers receive it while this screen
                // is still closing.
                EventBus.getDefault().post(new PrepareUpdateNotify(true,2));
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
    /**
     * ThreadMode.MAIN delivers the event on the UI thread whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverConnectBlueToothStatusMessage(ConnectBlueToothStatusMessgeEvent event) {
        // Status is only logged when the check reports MyBlueToothUpdateProgressActivity on top;
        // otherwise the event is ignored.
        if(ActivityUtil.isMainActivityTop(MyBlueToothUpdateProgressActivity.class,this)){
            KLog.i(0, 11, TAG, new Object[]{"收到连接状态"});
            int code=event.getCode();
            // The code is logged and not acted on, so this dialog's state does not change with
            // connection status.
            KLog.i(0, 11, TAG, new Object[]{"收到连接状态码："+code});
        }

    }

}
