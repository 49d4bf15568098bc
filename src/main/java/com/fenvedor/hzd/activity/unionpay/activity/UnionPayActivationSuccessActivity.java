/*
 * Shows the result of a card activation from the "status", "cardNumber", "cardType" and "cardUrl"
 * extras, and lets the user make the card the default. onCreate reads the extras, then initView
 * finds the views and picks the success or failure layout, then initOnclick attaches listeners.
 * That order matters because the listeners are set on views found in initView. Turning the switch
 * on sends a set-default request through the BLE add-on held by UnionPayListActivity, and the
 * reply comes back on setDefaultHandler, which either shows a dialog or opens
 * UnionPayErrorActivity.
 */
package com.fenvedor.hzd.activity.unionpay.activity;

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
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;

import unnamed.BleResultCallback;

//展示激活成功状态，并允许用户查看已添加的卡片以及设置默认卡片
public class UnionPayActivationSuccessActivity extends BaseAppCompatActivity {

    private RelativeLayout backLayout;
    private Button viewCardsButton;
    private ImageView statusIcon;
    private TextView statusText;
    private LinearLayout cardInfoLayout;
    private ImageView cardImage;
    private TextView cardTypeText;
    private TextView cardNumberText;
    private TextView defaultCardHint;
    private RelativeLayout defaultCardLayout;
    private SwitchButton defaultCardSwitch;
    private String status;
    private String cardNumber;
    private String cardType;
    private String cardUrl;
    private AlertDialogUtil dialog;

    private void initOnclick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewCardsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the card list on top of this screen without finishing it.
                startActivity(new Intent(UnionPayActivationSuccessActivity.this, UnionPayListActivity.class));
            }
        });

        defaultCardSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only turning the switch on sends a request. Turning it off, including the reset
                // after a failure, does nothing, so that reset cannot trigger another call.
                if (isChecked) {
                    setDefaultCard();
                }
            }
        });
    }

    private void initView() {
        backLayout = findViewById(R.id.back_layout);
        viewCardsButton = findViewById(R.id.view_cards_button);
        statusIcon = findViewById(R.id.status_icon);
        statusText = findViewById(R.id.status_text);
        cardInfoLayout = findViewById(R.id.card_info);
        cardImage = findViewById(R.id.card_img_view);
        cardTypeText = findViewById(R.id.card_type_text);
        cardNumberText = findViewById(R.id.card_name);
        defaultCardHint = findViewById(R.id.default_card);
        defaultCardLayout = findViewById(R.id.default_card_layout);
        defaultCardSwitch = findViewById(R.id.default_card_switch);

        // Built once here and reused each time the set-default success dialog is shown.
        dialog = new AlertDialogUtil(this).builder();

        // A missing or "fail" status hides the card details and default-card controls. Any status
        // other than these and "success" matches neither branch and leaves the layout as inflated.
        if (TextUtils.isEmpty(status) || "fail".equals(status)) {
            statusIcon.setBackgroundResource(R.drawable.svg_activate_fail);
            statusText.setText("添加失败");
            cardInfoLayout.setVisibility(View.GONE);
            defaultCardHint.setVisibility(View.GONE);
            defaultCardLayout.setVisibility(View.GONE);
        } else if ("success".equals(status)) {
            statusIcon.setBackgroundResource(R.drawable.svg_activate_success);
            statusText.setText("添加成功");
            cardInfoLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(cardUrl)) {
                Glide.with(this).load(cardUrl).into(cardImage);
            }

            // Card types other than "01" and "02" leave the type text as set in the layout.
            if ("01".equals(cardType)) {
                cardTypeText.setText("借记卡");
            } else if ("02".equals(cardType)) {
                cardTypeText.setText("贷记卡");
            }
            cardNumberText.setText(this.cardNumber);
            defaultCardHint.setVisibility(View.VISIBLE);
            defaultCardLayout.setVisibility(View.VISIBLE);
        }
    }

    private final Handler.Callback setDefaultCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0: {
                    dialog.setGone().setTitle(getResources().getString(R.string.dialog_prompt)).
                            setCancelable(false).setMsg("设置默认卡片成功").setPositiveButton(getResources().getString(R.string.dialog_enter), new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }).show();
                    break;
                }
                case 1: {
                    // Unchecks the switch so it matches the failed request; the change listener
                    // ignores the unchecked state.
                    defaultCardSwitch.setChecked(false);
                    Bundle bundle = message.getData();
                    bundle.getString("errorCode");
                    String errorDesc = bundle.getString("errorDesc");

                    Intent intent = new Intent(UnionPayActivationSuccessActivity.this, UnionPayErrorActivity.class);
                    intent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "默认卡片设置失败");
                    intent.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, errorDesc);
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
            return false;
        }
    };
    /**
     * Declared after setDefaultCallback so the callback is already set when this field initializer
     * runs. Because it is created on the main thread, replies are handled there.
     */
    private final Handler setDefaultHandler = new Handler(setDefaultCallback);

    private void setDefaultCard() {
        // Sends the card number, not an mPanId, as the card to make default; the reply goes to
        // setDefaultHandler with what 0 for success and 1 for failure.
        UnionPayListActivity.mUPTsmBleAddon.UPsetDefaultCard(cardNumber, new BleResultCallback(1016, setDefaultHandler));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_pay_activation_success);

        Intent intent = getIntent();
        status = intent.getStringExtra("status");
        cardNumber = intent.getStringExtra("cardNumber");
        cardType = intent.getStringExtra("cardType");
        cardUrl = intent.getStringExtra("cardUrl");

        initView();
        initOnclick();
    }
}
