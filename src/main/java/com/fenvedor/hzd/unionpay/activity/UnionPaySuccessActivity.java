/*
 * Shows a payment failure screen. onCreate reads a main message and a cause message from the
 * launching Intent's extras, puts them into two TextViews and wires up the back area and the retry
 * button. onNewIntent refreshes the same fields and views when another Intent reaches the running
 * activity, so it relies on initView having already assigned the TextViews.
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
import com.fenvedor.hzd.utils.AppCommonUtil;

public class UnionPaySuccessActivity extends BaseAppCompatActivity {
    /**
     * Extra keys that callers use when they put the message strings into the Intent;
     * getStringExtra returns null for any key the caller left out.
     */
    public static String FAIL_MESSAGE = "failMessage";
    public static String CAUSE_MESSAGE = "CauseMessage";
    public static String CAUSE_PROGRESS = "CauseProgress";
    private RelativeLayout back;
    private Button retry;
    private TextView fail,failCause;
    private String failMessage,CauseMessage,CauseProgress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_pay_error);
        AppCommonUtil.setColor("#FFFFFF", this);
        failMessage = getIntent().getStringExtra(FAIL_MESSAGE);
        CauseMessage = getIntent().getStringExtra(CAUSE_MESSAGE);
        CauseProgress = getIntent().getStringExtra(CAUSE_PROGRESS);
        // initView runs after the extras are read because it writes them straight into the
        // TextViews, and after setContentView because only then can findViewById find the views.
        initView();
        initOnclick();
    }

    private void initView() {
        back = (RelativeLayout) findViewById(R.id.error_back);
        retry = (Button) findViewById(R.id.retry);
        fail = (TextView) findViewById(R.id.error_message_tv);
        failCause = (TextView) findViewById(R.id.error_message_cause);
        fail.setText(failMessage);
        failCause.setText(CauseMessage);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        failMessage = intent.getStringExtra(FAIL_MESSAGE);
        CauseMessage = intent.getStringExtra(CAUSE_MESSAGE);
        CauseProgress = intent.getStringExtra(CAUSE_PROGRESS);
        fail.setText(failMessage);
        failCause.setText(CauseMessage);

    }

    /**
     * The back area and the retry button do the same thing: each calls finish, which closes this
     * screen and returns to the one below it on the back stack.
     */
    private void initOnclick() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
