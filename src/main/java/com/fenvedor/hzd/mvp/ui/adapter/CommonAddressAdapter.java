/*
 * Binds saved addresses to rows, with the alias as the title and the full address underneath. No
 * fallback applies here, so an empty alias leaves the title blank.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;

import java.util.List;

public class CommonAddressAdapter extends BaseQuickAdapter<OftenAddressBean, BaseViewHolder> {
    public CommonAddressAdapter(int layoutResId, @Nullable List<OftenAddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, OftenAddressBean oftenAddressBean) {
        baseViewHolder.setText(R.id.tv_address,oftenAddressBean.getAlias_name());
        baseViewHolder.setText(R.id.tv_address_desc,oftenAddressBean.getAddress());
    }
}
