/*
 * Turns each coupon record into one list row. The row shows an action label, a title, a tip for
 * the coupon's kind, a highlighted saving amount and the bank-binding text. The multi-item base
 * adapter picks the row layout by item type. convert then fills the views of every use type from 1
 * to 4. Taps on the row's button and icon reach the caller as child clicks.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.SpannableUtils;

/**
 * 首页-优惠券Adapter
 */
public class HomePreferentialAdapter extends BaseMultiItemQuickAdapter<ResponseCouponInfo, BaseViewHolder> {

    /**
     * Types 1 to 3 share one layout and differ only in the tip text set in convert. Type 4 uses
     * the bank layout, filled with the same coupon fields but no tip.
     */
    public HomePreferentialAdapter(@Nullable List<ResponseCouponInfo> data) {
        super(data);
        addItemType(1, R.layout.item_dialog_preferential);
        addItemType(2, R.layout.item_dialog_preferential);
        addItemType(3, R.layout.item_dialog_preferential);
        addItemType(4, R.layout.item_dialog_bank_preferential);

        // These ids go to the base adapter's child-click handling, so a tap on either view fires
        // the item-child-click listener rather than the row click.
        addChildClickViewIds(R.id.button, R.id.iv_icon);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ResponseCouponInfo item) {
        int type = item.getUseType();
        // A use type outside 1 to 4 matches no case, so nothing is bound and the row's views keep
        // their current contents.
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
                String unSelectString;
                if (item.isApplied()) {
                    unSelectString = getContext().getString(R.string.coupon_usable);
                } else {
                    unSelectString = getContext().getString(R.string.coupon_unusable);
                }

                // A received flag of 0 shows the usable or unusable label, chosen by isApplied.
                // Any other value shows the receive label.
                String couponBtn = item.getIsReceived() == 0 ? unSelectString : getContext().getString(R.string.receive_coupon);
                helper.setText(R.id.button, couponBtn);

                //"父券名称 + (子券名称）"
                StringBuilder displayName = new StringBuilder();
                displayName.append(item.getCouponName());
                // The suffix is added only for a non-empty description. For example, name "A" and
                // description "B" give "A(B)", while an empty description gives just "A".
                if (!TextUtils.isEmpty(item.getUseTypeDesc())) {
                    displayName.append("(").append(item.getUseTypeDesc()).append(")");
                }

                // Use type 4 has no case here, so tv_tip is never set on the bank layout.
                switch (item.getUseType()) {
                    case 1:
                        helper.setText(R.id.tv_tip, getContext().getString(R.string.shop_coupon));
                        break;
                    case 2:
                        helper.setText(R.id.tv_tip, getContext().getString(R.string.platform_coupon));
                        break;
                    case 3:
                        helper.setText(R.id.tv_tip, getContext().getString(R.string.bank_coupon));
                        break;
                }

                DecimalFormat decimalFormat = new DecimalFormat("0.##");
                // The money string holds cents and is parsed as a float. For example, "1250"
                // becomes 12.5 and prints as "12.5", and "1000" prints as "10". A string that is
                // not a number makes the parse throw.
                double economize = Float.parseFloat(item.getMoney()) / 100.0;
                String economizeString = decimalFormat.format(economize);
                String content = getContext().getString(R.string.sessile_coupon_economize, economizeString);
                // The formatted amount is passed as the part of the sentence to style, with a 30dp
                // size and the review red color.
                helper.setText(R.id.tv_deductible, SpannableUtils.spanStringColorAndBold(content, economizeString, DensityUtils.dp2px(30, getContext()), getContext().getResources().getColor(R.color.color_review_red)));
                helper.setText(R.id.tv_title, displayName.toString().trim());
                helper.setText(R.id.expire_time, item.getBindBankContent());

                break;
        }
    }


}
