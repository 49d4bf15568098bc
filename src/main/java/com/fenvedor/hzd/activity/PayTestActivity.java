/*
 * Test screen that reads payment parameters typed into a field and passes them to PayStarter with
 * a BankPayCallback bound to this activity.
 */
package com.fenvedor.hzd.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvedor.hzd.R;
import com.xw.repo.XEditText;

import unnamed.BankPayCallback;
import unnamed.PayStarter;
import unnamed.ToastUtils;

public class PayTestActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_test);
        XEditText paramsEt = findViewById(R.id.et_params);
        findViewById(R.id.btn_pay).setOnClickListener(view -> {
            // The input is trimmed first, so text that is only whitespace counts as empty and only
            // shows the toast.
            String payParams = paramsEt.getTextEx().trim();
            if (TextUtils.isEmpty(payParams)) {
                ToastUtils.showToast(getApplicationContext(), "请输入支付参数！");
                return;
            }
            new PayStarter().startUpPay(this, 6, payParams, new BankPayCallback(this));
        });
    }
}
