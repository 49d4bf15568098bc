/*
 * Shows a result page with two texts taken from the intent extras keyed by FAIL_MESSAGE and
 * CAUSE_MESSAGE. onCreate reads the extras before initView, so the texts are in place when the
 * views are bound. onNewIntent rereads them into the same views. Tapping the root layout or the
 * confirm button finishes the activity.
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

import unnamed.AppUtil;

public class UnionPaySuccessActivity extends BaseAppCompatActivity {

    /**
     * Callers use these keys when building the launching intent. They are not final, so any code
     * could reassign a key, and then senders and this reader would disagree.
     */
    public static String FAIL_MESSAGE = "failMessage";
    public static String CAUSE_MESSAGE = "CauseMessage";
    public static String CAUSE_PROGRESS = "CauseProgress";
    public RelativeLayout rootLayout;
    public Button confirmButton;
    public TextView failMessageView;
    public TextView causeMessageView;
    public String failMessage;
    public String causeMessage;

    private void initOnclick() {
        // A tap on the page background, not only on the button, closes the page. This holds unless
        // a child view consumes the click.
        rootLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UnionPaySuccessActivity.this.finish();
                    }
                });
        confirmButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UnionPaySuccessActivity.this.finish();
                    }
                });
    }

    /**
     * The views must be bound after failMessage and causeMessage are assigned. A missing extra
     * leaves the matching text empty.
     */
    private void initView() {
        rootLayout = (RelativeLayout) findViewById(R.id.relativeLayout_confirm_union);
        confirmButton = (Button) findViewById(R.id.button_confirm_union);
        failMessageView = (TextView) findViewById(R.id.textView_fail_message);
        causeMessageView = (TextView) findViewById(R.id.textView_cause);
        // 设置数据
        failMessageView.setText(failMessage);
        causeMessageView.setText(causeMessage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_page_success_uninon);
        // AppUtil.setColor is applied here with white before the extras are read.
        AppUtil.setColor("#FFFFFF", this);
        failMessage = getIntent().getStringExtra(FAIL_MESSAGE);
        causeMessage = getIntent().getStringExtra(CAUSE_MESSAGE);
        getIntent().getStringExtra(CAUSE_PROGRESS);
        initView();
        initOnclick();
    }

    /**
     * This runs on an instance whose onCreate already called initView, so the text views are bound
     * and can be updated directly.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        failMessage = intent.getStringExtra(FAIL_MESSAGE);
        causeMessage = intent.getStringExtra(CAUSE_MESSAGE);
        intent.getStringExtra(CAUSE_PROGRESS);
        // 设置新的数据
        failMessageView.setText(failMessage);
        causeMessageView.setText(causeMessage);
    }
}
