package com.fenvedor.hzd.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.dataBaseModel.MessageListModel;
import com.fenvedor.hzd.dataBaseModel.util.MessageUtil;

import java.util.List;

import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import unnamed.DateUtils;

/**
 * Binds one message-category row: icon, title, content, relative time and unread badge.
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageListModel, BaseViewHolder> implements DraggableModule, LoadMoreModule {

    public MessageListAdapter(int layoutResId, @Nullable List<MessageListModel> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageListModel item) {
        ImageView imageView = holder.getView(R.id.iv_img);
        // The type only picks the fallback icon shown if the image URL fails to load; unknown
        // types fall back to the notify icon.
        if(item.getType().equals(MessageListModel.BUS)){
            Glide.with(holder.itemView.getContext()).load(item.getImgUrl()).error(R.mipmap.msg_list_bus_icon).into(imageView);
        }else if(item.getType().equals(MessageListModel.WHETHER)){
            Glide.with(holder.itemView.getContext()).load(item.getImgUrl()).error(R.mipmap.msg_list_wather_icon).into(imageView);
        }else if(item.getType().equals(MessageListModel.FOOD)){
            Glide.with(holder.itemView.getContext()).load(item.getImgUrl()).error(R.mipmap.msg_list_food_icon).into(imageView);
        }else if(item.getType().equals(MessageListModel.NOTIFY)){
            Glide.with(holder.itemView.getContext()).load(item.getImgUrl()).error(R.mipmap.msg_list_notify_icon).into(imageView);
        }else{
            Glide.with(holder.itemView.getContext()).load(item.getImgUrl()).error(R.mipmap.msg_list_notify_icon).into(imageView);
        }
        holder.setText(R.id.tv_msg_title,item.getTitle());
        // Content is trimmed so leading or trailing whitespace does not shift the text in the row.
        holder.setText(R.id.tv_msg_content,item.getContent().trim());
        holder.setText(R.id.tv_msg_time, DateUtils.getFriendlyTimeSpanByNow(item.getTime()));
        // isRead is a string, so only the exact value "false" counts as unread; any other value is
        // treated as read and hides the badge.
        if(item.isRead().equals("false")){
            if(item.getMessageCount()>0){
                holder.setVisible(R.id.tv_msg_count,true);
                // The badge number comes from MessageUtil for this type, not from
                // getMessageCount(), which only decides whether the badge is shown.
                int noReadCount = MessageUtil.findNoReadWithType(item.getType());
                holder.setText(R.id.tv_msg_count,noReadCount + "");
            }
        }else{
            holder.setVisible(R.id.tv_msg_count,false);
        }
    }
}
