/*
 * Binds search-history entries to rows from their stored map search Tip. The title is the Tip's
 * name, and the second line is its district, followed by " - " and the address when the address is
 * not empty. Each row's delete button is registered for child-click callbacks.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;

import java.util.List;

public class HistoryAddressAdapter extends BaseQuickAdapter<SearchTipDataEntity, BaseViewHolder> {
    public HistoryAddressAdapter(int layoutResId, @Nullable List<SearchTipDataEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SearchTipDataEntity searchTipDataEntity) {
        Tip tip = searchTipDataEntity.getTipInfo();
        // Entries without tip info show empty name and address text.
        if(tip!=null){
            baseViewHolder.setText(R.id.tv_address,tip.getName());
            // District "D" with address "A" gives "D - A". An empty address leaves just "D".
            StringBuilder distBuilder = new StringBuilder(tip.getDistrict());
            if(!TextUtils.isEmpty(tip.getAddress())){
                distBuilder.append(" - ");
                distBuilder.append(tip.getAddress());
            }
            baseViewHolder.setText(R.id.tv_address_desc,distBuilder.toString());
        }else{
            baseViewHolder.setText(R.id.tv_address,"");
            baseViewHolder.setText(R.id.tv_address_desc,"");
        }
    }
}
