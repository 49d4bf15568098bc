/*
 * Shows the result of adding a card, driven by the status extra, and lets the user make that card
 * the default. On success it shows the card image, type label and number, plus the default-card
 * switch. Otherwise it shows a failure icon and text and hides the card section. Turning the
 * switch on sends a set-default request for cardNumber through the static addon in
 * UnionPayListActivity, with callback code 1016. mHandler receives the reply. what 0 shows a
 * confirmation dialog. what 1 turns the switch back off and opens UnionPayErrorActivity with the
 * reported description.
 */
package com.fenvedor.hzd.unionpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kyleduo.switchbutton.SwitchButton;
import com.fenvedor.hzd.BaseAppCompatActivity;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.unionpay.callback.UnionPayTsmCallback;
import com.fenvedor.hzd.utils.AlertDialogUtil;

public class UnionPayActivationSuccessActivity extends BaseAppCompatActivity {

    /**
     * A null or empty status, or fail, selects the failure view, and success selects the success
     * view. Any other value leaves the views as the layout defines them.
     */
    String status;
    private RelativeLayout back;
    private Button complete;
    private ImageView successIv;
    private TextView successTv;
    private LinearLayout CardMessage;
    private ImageView cardIv;
    private TextView card_type;
    private TextView card_number;
    private TextView card_noti;
    private RelativeLayout set_card_rl;
    private SwitchButton switchButton;
    String cardNumber;
    String cardType;

    AlertDialogUtil myDialog;
    String cardUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_pay_activation_success);
        status = getIntent().getStringExtra("status");
        cardNumber = getIntent().getStringExtra("cardNumber");
        cardType = getIntent().getStringExtra("cardType");
        cardUrl = getIntent().getStringExtra("cardUrl");
        initView();
        initOnclick();

    }

    private void initView() {
        back = findViewById(R.id.activity_success_back);
        complete = findViewById(R.id.complete_card);
        successIv = findViewById(R.id.success_message_iv);
        successTv = findViewById(R.id.success_message_tv);
        CardMessage = findViewById(R.id.card_message_ll);
        cardIv = findViewById(R.id.card_detail_iv);
        card_type = findViewById(R.id.card_type);
        card_number = findViewById(R.id.card_number);
        card_noti = findViewById(R.id.card_noti);
        set_card_rl = findViewById(R.id.set_card_rl);
        switchButton = findViewById(R.id.switchButton_success);
        // Built once here and reused each time the set-default request succeeds.
        myDialog = new AlertDialogUtil(this).builder();
        if (TextUtils.isEmpty(status) || "fail".equals(status)) {
            successIv.setBackgroundResource(R.mipmap.cg_icon_fail);
            successTv.setText("添加失败");
            CardMessage.setVisibility(View.GONE);
            card_noti.setVisibility(View.GONE);
            set_card_rl.setVisibility(View.GONE);
        } else if ("success".equals(status)) {
            successIv.setBackgroundResource(R.mipmap.cg_icon_success);
            successTv.setText("添加成功");
            CardMessage.setVisibility(View.VISIBLE);
            // The card image is loaded only when a URL was passed.
            if (!TextUtils.isEmpty(cardUrl)) {
                Glide.with(this).load(cardUrl).into(cardIv);
            }
            // Only 01 and 02 map to labels. Any other cardType leaves the card_type text from the
            // layout.
            if ("01".equals(cardType)) {
                card_type.setText("借记卡");
            } else if ("02".equals(cardType)) {
                card_type.setText("贷记卡");
            }
            card_number.setText(cardNumber);
            card_noti.setVisibility(View.VISIBLE);
            set_card_rl.setVisibility(View.VISIBLE);
        }
    }

    private void initOnclick() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the card list without finishing this page.
                startActivity(new Intent(UnionPayActivationSuccessActivity.this, UnionPayListActivity.class));
            }
        });
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only turning the switch on sends a request. Turning it off does nothing.
                if(isChecked){
                    setDefaultCard();
                }
            }
        });

    }

    // 设置默认卡
    private void setDefaultCard() {
        // The card number passed in from the activation page is the one set as default.
        UnionPayTsmCallback unionPayTsmCallback = new UnionPayTsmCallback(1016, mHandler);
        UnionPayListActivity.mUPTsmBleAddon.UPsetDefaultCard(cardNumber, unionPayTsmCallback);
    }

    private final Handler.Callback mHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Reuses the dialog built in initView, and confirm only dismisses it.
                    myDialog.setGone()
                            .setTitle(getResources().getString(R.string.dialog_notify_tile))
                            .setCancelable(false).setMsg("设置默认卡片成功")
                            .setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    myDialog.dismiss();
                                }
                            })
                            .show();
                    break;
                case 1:
                    // Turning the switch back off fires the listener with false, which sends no
                    // new request.
                    switchButton.setChecked(false);
                    Bundle dataF = msg.getData();
                    String errorCodeF = dataF.getString("errorCode");
                    String errorDescF = dataF.getString("errorDesc");
                    Intent intentF = new Intent(UnionPayActivationSuccessActivity.this, UnionPayErrorActivity.class);
                    intentF.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "默认卡片设置失败");
                    intentF.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, errorDescF);
                    startActivity(intentF);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    };
    private final Handler mHandler = new Handler(mHandlerCallback);

}
