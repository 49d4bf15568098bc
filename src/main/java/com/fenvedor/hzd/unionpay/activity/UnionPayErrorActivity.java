/*
 * Shows a failure title and a cause that callers pass as Intent extras, and refreshes both when a
 * new Intent reaches an existing instance; the back and retry controls only close the screen.
 */
package com.fenvedor.hzd.unionpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvedor.hzd.BaseAppCompatActivity;
import com.fenvedor.hzd.R;

public class UnionPayErrorActivity extends BaseAppCompatActivity {
    private String failMessage, CauseMessage, CauseProgress;
    private RelativeLayout back;
    private Button retry;
    private TextView fail, failCause;
    /**
     * Keys callers put extras under; UnionPayCardDetailActivity sends its failure text under
     * FAIL_MESSAGE and the callback's errorDesc under CAUSE_MESSAGE.
     */
    public static String FAIL_MESSAGE = "failMessage";
    public static String CAUSE_MESSAGE = "CauseMessage";
    public static String CAUSE_PROGRESS = "CauseProgress";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_pay_error);
        failMessage = getIntent().getStringExtra(FAIL_MESSAGE);
        CauseMessage = getIntent().getStringExtra(CAUSE_MESSAGE);
        CauseProgress = getIntent().getStringExtra(CAUSE_PROGRESS);
        initView();
        initOnclick();
    }

    private void initView() {
        back = (RelativeLayout) findViewById(R.id.error_back);
        retry = (Button) findViewById(R.id.retry);
        fail = (TextView) findViewById(R.id.error_message_tv);
        failCause = (TextView) findViewById(R.id.error_message_cause);
        // The texts come from fields read in onCreate, so initView must run after those reads.
        fail.setText(failMessage);
        failCause.setText(CauseMessage);
    }

    /**
     * 在已经存在的activity接收到新的消息时，刷新显示内容
     **/
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        failMessage = intent.getStringExtra(FAIL_MESSAGE);
        CauseMessage = intent.getStringExtra(CAUSE_MESSAGE);
        CauseProgress = intent.getStringExtra(CAUSE_PROGRESS);
        // The text views already exist here because onNewIntent runs on an instance whose onCreate
        // has already called initView.
        fail.setText(failMessage);
        failCause.setText(CauseMessage);
    }

    private void initOnclick() {
        //后退
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry starts no operation; like back, it only finishes this activity.
                finish();
            }
        });
    }
}
