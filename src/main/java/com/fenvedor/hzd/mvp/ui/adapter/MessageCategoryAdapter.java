/*
 * Shows message categories with an icon, a title, the content and the time relative to now; the
 * adapter also supports dragging and load-more through its modules.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.dataBaseModel.MessageListModel;

import java.util.List;

import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import unnamed.DateUtils;

/**
 * 功能描述：消息分类
 */
public class MessageCategoryAdapter extends BaseQuickAdapter<MessageListModel, BaseViewHolder> implements DraggableModule, LoadMoreModule {
    public MessageCategoryAdapter(@Nullable List<MessageListModel> data) {
        super(R.layout.item_category, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MessageListModel item) {
        ImageView ivCategory = helper.getView(R.id.iv_category);
        // getType() must not be null, because equals is called on it. Each known type loads imgUrl
        // with its own fallback icon for failed loads, and unknown types get the same fallback as
        // NOTIFY.
        if (item.getType().equals(MessageListModel.BUS)) {
            Glide.with(helper.itemView.getContext()).load(item.getImgUrl())
                    .error(R.mipmap.icon_bus)
                    .into(ivCategory);
        } else if (item.getType().equals(MessageListModel.WHETHER)) {
            Glide.with(helper.itemView.getContext()).load(item.getImgUrl())
                    .error(R.mipmap.icon_whether)
                    .into(ivCategory);
        } else if (item.getType().equals(MessageListModel.FOOD)) {
            Glide.with(helper.itemView.getContext()).load(item.getImgUrl())
                    .error(R.mipmap.icon_food)
                    .into(ivCategory);
        } else if (item.getType().equals(MessageListModel.NOTIFY)) {
            Glide.with(helper.itemView.getContext()).load(item.getImgUrl())
                    .error(R.mipmap.icon_stf_notification)
                    .into(ivCategory);
        } else {
            Glide.with(helper.itemView.getContext()).load(item.getImgUrl())
                    .error(R.mipmap.icon_stf_notification)
                    .into(ivCategory);
        }
        helper.setText(R.id.tv_name_category, item.getTitle());
        helper.setText(R.id.tv_description_category, item.getContent());
        // The stored time is shown as a span relative to the current time.
        helper.setText(R.id.tv_message_time, DateUtils.getFriendlyTimeSpanByNow(item.getTime()));
    }
}
