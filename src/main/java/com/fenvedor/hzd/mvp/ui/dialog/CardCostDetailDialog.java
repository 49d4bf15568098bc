package com.fenvedor.hzd.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.databinding.PopupTrafficCardOrderCostDetailLayoutBinding;

import java.text.DecimalFormat;

import razerdp.basepopup.BasePopupWindow;

/**
 * 订单费用明细弹窗: 开卡服务费、充值金额与优惠券, 金额以分传入
 */
public class CardCostDetailDialog extends BasePopupWindow {
    private final PopupTrafficCardOrderCostDetailLayoutBinding binding;
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public CardCostDetailDialog(Context context) {
        super(context);
        binding = PopupTrafficCardOrderCostDetailLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.TOP);
    }

    public void setServiceChargeVisible(boolean visible) {
        binding.group.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setServiceCardFee(double fee) {
        binding.textView2.setText(format(fee));
    }

    public void setRechargeAmount(double amount) {
        binding.textView4.setText(format(amount));
    }

    public void setCardCoupons(double coupons) {
        binding.textView6.setText("-" + format(coupons));
    }

    private String format(double cents) {
        return getContext().getString(R.string.price_yuan_format, decimalFormat.format(cents / 100d));
    }
}
