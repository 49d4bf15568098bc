/*
 * Binds coupon rows into one fixed layout, writing the coupon's getBankName value and its name
 * into two text views per row.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponsInfo;

import java.util.List;

//优惠券适配器
public class HomeSearchCouponItemAdapter extends BaseQuickAdapter<ResponseCouponsInfo, BaseViewHolder> {
    public HomeSearchCouponItemAdapter(@Nullable List<ResponseCouponsInfo> data) {
        super(R.layout.adapter_home_search_coupon_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ResponseCouponsInfo item) {
        // The view with ID home_coupon_money receives getBankName, so a change to either side must
        // keep the two in step.
        helper.setText(R.id.home_coupon_money, item.getBankName());
        helper.setText(R.id.home_coupon_name, item.getName());
    }
}
