/*
 * Binds one payment-method row in a pay-order list. The row shows an icon loaded with Glide, a
 * checkbox that mirrors item.isCheck, and the title either centered or with a subtitle below.
 * Colours and clickability are reset at the start of each bind. The stored-balance method
 * (CHARGE_CODE) then appends the remaining balance to its title. When the balance is insufficient
 * it is greyed out, labelled as not payable and made unclickable, so a recycled row never keeps
 * that disabled look.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.PaySequenceBean;

import java.text.DecimalFormat;
import java.util.List;

public class PaySequenceAdapter extends BaseQuickAdapter<PaySequenceBean, BaseViewHolder> {

    public PaySequenceAdapter(int layoutResId, @Nullable List<PaySequenceBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PaySequenceBean item) {
        // The checkbox itself ignores taps; selection is driven by the row click and shown through
        // setChecked.
        helper.getView(R.id.cb_pay_sequence_select).setClickable(false);
        ImageView imageView = helper.getView(R.id.iv_pay_sequence_icon);
        // The remote image URL is tried first. The four known codes fall back to a bundled icon on
        // error, and any other code has no fallback image.
        if (item.getCode().equals(PaySequenceBean.WECHAT_CODE)){
            Glide.with(getContext()).load(item.getImgUrl()).error(getContext().getResources().getDrawable(R.mipmap.pay_sequence_wechat)).into(imageView);
        }else if (item.getCode().equals(PaySequenceBean.CHARGE_CODE)){
            Glide.with(getContext()).load(item.getImgUrl()).error(getContext().getResources().getDrawable(R.mipmap.pay_sequence_hzd_money)).into(imageView);
        }else if (item.getCode().equals(PaySequenceBean.ALIPAY_CODE)){
            Glide.with(getContext()).load(item.getImgUrl()).error(getContext().getResources().getDrawable(R.mipmap.pay_sequence_alipay)).into(imageView);
        }else if (item.getCode().equals(PaySequenceBean.CMB_PAY_CODE)){
            Glide.with(getContext()).load(item.getImgUrl()).error(getContext().getResources().getDrawable(R.mipmap.pay_sequence_cmb)).into(imageView);
        }else {
            Glide.with(getContext()).load(item.getImgUrl()).into(imageView);
        }
        ((CheckBox)helper.getView(R.id.cb_pay_sequence_select)).setChecked(item.isCheck());
        // These defaults undo the grey colours a recycled row may have from an
        // insufficient-balance bind.
        helper.setTextColor(R.id.tv_pay_sequence_money,getContext().getResources().getColor(R.color.color_text_black_5));
        helper.setTextColor(R.id.tv_pay_sequence_money_center,getContext().getResources().getColor(R.color.color_text_black_5));
        helper.setTextColor(R.id.tv_pay_sequence_detail,getContext().getResources().getColor(R.color.title_text));
        // With a subtitle, the title and detail lines are shown and the centered title is hidden.
        // Without one, only the centered title remains. setGone(id, true) hides the view.
        if (!TextUtils.isEmpty(item.getSubtitle())){
            helper.setGone(R.id.tv_pay_sequence_money,false);
            helper.setGone(R.id.tv_pay_sequence_detail,false);
            helper.setGone(R.id.tv_pay_sequence_money_center,true);
            helper.setText(R.id.tv_pay_sequence_money,item.getTitle());
            helper.setText(R.id.tv_pay_sequence_detail,item.getSubtitle());
        }else {
            helper.setGone(R.id.tv_pay_sequence_money,true);
            helper.setGone(R.id.tv_pay_sequence_detail,true);
            helper.setGone(R.id.tv_pay_sequence_money_center,false);
            helper.setText(R.id.tv_pay_sequence_money_center,item.getTitle());
        }

        // Clickability is restored here because only the insufficient-balance branch turns it off.
        helper.itemView.setClickable(true);
        if(item.getCode().equals(PaySequenceBean.CHARGE_CODE)){
            // The balance is divided by 100 and formatted with at most two decimals and no
            // trailing zeros. For example, 1250 gives "12.5", 1200 gives "12" and 1234 gives
            // "12.34", producing title + "(剩余¥12.5)".
            DecimalFormat df = new DecimalFormat("0.##");
            // The same text goes into both title views, so it appears whichever layout the
            // subtitle check chose.
            String msq = item.getTitle() + "(剩余¥" + df.format(item.getBalanceMoney() / 100.0) + ")";
            if(item.isChargeEnoughPay()) {
                helper.setTextColor(R.id.tv_pay_sequence_money,getContext().getResources().getColor(R.color.color_text_black_5));
                helper.setTextColor(R.id.tv_pay_sequence_money_center,getContext().getResources().getColor(R.color.color_text_black_5));
                helper.setTextColor(R.id.tv_pay_sequence_detail,getContext().getResources().getColor(R.color.title_text));
                helper.setText(R.id.tv_pay_sequence_money,msq);
                helper.setText(R.id.tv_pay_sequence_money_center,msq);
                helper.itemView.setClickable(true);
            }else {
                helper.setTextColor(R.id.tv_pay_sequence_money,getContext().getResources().getColor(R.color.color_text_black_7));
                helper.setTextColor(R.id.tv_pay_sequence_money_center,getContext().getResources().getColor(R.color.color_text_black_7));
                helper.setTextColor(R.id.tv_pay_sequence_detail,getContext().getResources().getColor(R.color.color_text_black_7));
                helper.setText(R.id.tv_pay_sequence_money,msq);
                helper.setText(R.id.tv_pay_sequence_money_center,msq);
                // The not-payable message replaces the subtitle, but it is visible only when a
                // subtitle made the detail view visible.
                helper.setText(R.id.tv_pay_sequence_detail,item.getTitle() + "不足，不可支付");
                helper.itemView.setClickable(false);
            }
        }
    }
}
