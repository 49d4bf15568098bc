/*
 * Shows a failure message and its cause, read from intent extras under the keys defined here, and
 * closes on back or confirm. When a new intent is delivered, onNewIntent replaces both texts.
 */
package com.fenvedor.hzd.activity.unionpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;

/**
 * 银联错误信息页面
 */
public class UnionPayErrorActivity extends BaseAppCompatActivity {
    /**
     * Senders such as UnionPayCardDetailActivity use these same constants as extra keys, so the
     * values must match on both sides.
     */
    public static String FAIL_MESSAGE = "failMessage";
    public static String CAUSE_MESSAGE = "CauseMessage";
    public static String CAUSE_PROGRESS = "CauseProgress";
    public RelativeLayout backLayout;
    public Button confirmButton;
    public TextView failMessageText;
    public TextView causeMessageText;
    public String failMessage;
    public String causeMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unionpay_errormessage);
        failMessage = getIntent().getStringExtra(FAIL_MESSAGE);
        causeMessage = getIntent().getStringExtra(CAUSE_MESSAGE);
        getIntent().getStringExtra(CAUSE_PROGRESS);
        // Must follow the extra reads, because initView copies failMessage and causeMessage into
        // the text views.
        initView();
        initOnclick();
    }

    /**
     * 给失败信息赋值
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads from the parameter, since getIntent() still returns the first intent unless
        // setIntent is called.
        failMessage = intent.getStringExtra(FAIL_MESSAGE);
        causeMessage = intent.getStringExtra(CAUSE_MESSAGE);
        intent.getStringExtra(CAUSE_PROGRESS);
        failMessageText.setText(failMessage);
        causeMessageText.setText(causeMessage);
    }

    /**
     * @dec 点击事件
     */
    private void initOnclick() {
        // Back and confirm both just finish the activity.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * @dec 初始化控件
     */
    private void initView() {
        backLayout = findViewById(R.id.layout_back);
        confirmButton = findViewById(R.id.btn_confire);
        failMessageText = findViewById(R.id.tv_failmessage);
        causeMessageText = findViewById(R.id.tv_causemessage);
        failMessageText.setText(failMessage);
        causeMessageText.setText(causeMessage);
    }
}
