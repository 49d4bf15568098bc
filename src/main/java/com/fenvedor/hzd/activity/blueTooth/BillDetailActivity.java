/*
 * Shows the details of one bill. onCreate reads the bill id from the launching Intent, binds the
 * text views, then requests the bill-detail URL with that id appended. The JSON reply is parsed
 * with Gson. Only when its code equals the success code are the views filled with the amount,
 * masked card number, bank, formatted pay time, merchant, trade type and a status text. On error
 * or network failure the base callbacks run and the views keep their layout values.
 */
package com.fenvedor.hzd.activity.blueTooth;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.mvp.model.bean.response.RespBillDetailBean;
import com.fenvedor.hzd.config.NetWorkConfig;

import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Response;

import unnamed.DateUtils;
import unnamed.HttpClient;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.StringRequest;

//账单详情
public class BillDetailActivity extends BaseAppCompatActivity {
    public ImageView backButton;
    public TextView amountView;
    public TextView cardNumberView;
    public TextView bankNameView;
    public TextView payTimeView;
    public TextView merchantNameView;
    public TextView tradeTypeView;
    public TextView statusView;
    public String billId = "";
    /**
     * Intent extra key that callers use to pass the bill id into this screen.
     */
    public static String BILL_ID = "bill_Id";

    /**
     * Built in onCreate before the request starts, so the success callback can rely on it.
     */
    public DecimalFormat amountFormat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        billId = getIntent().getStringExtra(BILL_ID);
        // The pattern always gives two decimals, e.g. 5 → "5.00" and 12.3 → "12.30".
        amountFormat = new DecimalFormat("0.00");
        // Views must be bound before the request, because the success callback writes into these
        // fields.
        initView();
        initData(billId);
    }

    private void initData(String billId) {
        getBillData(billId);
    }


    private void initView() {
        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        amountView = (TextView) findViewById(R.id.tv_payment_amount);
        cardNumberView = (TextView) findViewById(R.id.tv_card_no);
        bankNameView = (TextView) findViewById(R.id.tv_bank_name);
        payTimeView = (TextView) findViewById(R.id.tv_payment_time);
        merchantNameView = (TextView) findViewById(R.id.tv_merchant_name);
        tradeTypeView = (TextView) findViewById(R.id.tv_trade_type);
        statusView = (TextView) findViewById(R.id.tv_status);
    }

    /**
     * 获取账单数据
     */
    private void getBillData(String billId) {
        try {
            // The id is appended straight onto the detail URL, and tag(this) ties the request to
            // this activity.
            HttpClient.get(ConstantUrl.getGetBillDetailUrl() + billId)
                    .tag(this)
                    .execute(new StringRequest() {
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                        }

                        @Override
                        public void parseNetworkFail(Call call, IOException e) {
                            super.parseNetworkFail(call, e);
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            KLog.i(0, 11, "BillDetailActivity", "获取账单详情回复" + s);
                            // The callback assumes the reply parses into a bean and that getData()
                            // is present whenever the code signals success.
                            RespBillDetailBean respBillDetailBean = new Gson().fromJson(s, RespBillDetailBean.class);
                            if (respBillDetailBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                                // The amount is divided by 100 and then formatted, e.g. 1999
                                // becomes "¥ 19.99".
                                amountView.setText("¥ " + amountFormat.format(respBillDetailBean.getData().getPayment_amount() / 100.0));
                                cardNumberView.setText("虚拟卡:" + goneCardNumber(respBillDetailBean.getData().getCard_code()));
                                bankNameView.setText(respBillDetailBean.getData().getDeposit_bank_name());
                                // The raw payment time is rendered with the pattern passed to
                                // DateUtils.timeToDate.
                                payTimeView.setText(DateUtils.timeToDate(respBillDetailBean.getData().getPayment_time(), "yyyy-MM-dd HH:mm:ss"));
                                merchantNameView.setText(respBillDetailBean.getData().getMerchant_name());
                                tradeTypeView.setText(respBillDetailBean.getData().getTrade_type_value());
                                // Only the exact string "1" counts as success. Any other value,
                                // including null, shows the failure text.
                                if ("1".equals(respBillDetailBean.getData().getTrade_status())) {
                                    statusView.setText("交易成功");
                                } else {
                                    statusView.setText("交易失败");
                                }
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * 隐藏卡号
     */
    private String goneCardNumber(String cardNo) {
        // cardNo must be non-null. Numbers of eight characters or fewer are returned unchanged.
        // Longer ones keep the first four and last four, e.g. "1234567890123456" becomes
        // "1234********3456".
        if (cardNo.length() > 8) {
            String cardStart = cardNo.substring(0, 4);
            String cardEnd = cardNo.substring(cardNo.length() - 4, cardNo.length());
            String cardGone = "";
            // One star is added for each hidden character, so the total length stays the same.
            for (int i = 0; i < cardNo.length() - 8; i++) {
                cardGone = cardGone + "*";
            }
            cardNo = cardStart + cardGone + cardEnd;
        }
        return cardNo;
    }
}
