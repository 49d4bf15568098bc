/*
 * Shows each ResponseHomeAdvertInfo as a single image that Glide loads from getImgUrl into
 * R.id.advert_image. The load is tied to the adapter's context, so Glide follows that context's
 * lifecycle.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;

import java.util.List;

public class BlueToothDeviceListAdvertAdapter extends BaseQuickAdapter<ResponseHomeAdvertInfo,BaseViewHolder> {

    public BlueToothDeviceListAdvertAdapter(@Nullable List<ResponseHomeAdvertInfo> data) {
        super(R.layout.item_bluetooth_dev_list_bottom,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ResponseHomeAdvertInfo item) {
        ImageView advertImage=helper.getView(R.id.advert_image);
        Glide.with(getContext()).load(item.getImgUrl()).into(advertImage);
    }
}
