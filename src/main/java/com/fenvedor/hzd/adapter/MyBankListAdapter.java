/*
 * Binds TravelBean items as bank card rows: an optional header section, a card-type icon chosen
 * from the content code, and a title with a bank image from a URL or a local resource. Only the
 * three-argument constructor keeps the click listener and registers the adapter as its layout
 * resolver; without it rows forward no clicks.
 */
package com.fenvedor.hzd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBean;

import java.util.List;

import unnamed.ItemLayoutResolver;

public class MyBankListAdapter extends CommonRecycleAdapter<TravelBean> implements ItemLayoutResolver<TravelBean> {
    public CommonViewHolder.ItemClickListener itemClickListener;
    public Context context;
    public MyBankListAdapter(Context context, List<TravelBean> data) {
        super(context, data, R.layout.my_bank_item);
        this.context = context;
    }
    public MyBankListAdapter(Context context, List<TravelBean> data, CommonViewHolder.ItemClickListener itemClickListener) {
        super(context, data, R.layout.my_bank_item);
        this.itemClickListener = itemClickListener;
        layoutProvider = this;
        this.context = context;
    }
    @Override
    public void bindData(CommonViewHolder holder, TravelBean table) {
        // A null getFirstCard() is skipped before unboxing. True shows the header and false hides
        // it.
        if(table.getFirstCard() != null){
            if(table.getFirstCard()){
                holder.setViewVisibility(R.id.first_item_layout,View.VISIBLE);
            } else {
                holder.setViewVisibility(R.id.first_item_layout,View.GONE);
            }
        }

        // getContent() must be non-null; codes 03, 01 and 02 pick the credit, deposit and social
        // security card icons, and any other code sets no icon.
        if (table.getContent().equals("03")){
            holder.setImageResource(R.id.iv_pay_way,R.mipmap.credit_card);
        }else if (table.getContent().equals("01")){
            holder.setImageResource(R.id.iv_pay_way,R.mipmap.deposit_card);
        }else if (table.getContent().equals("02")){
            holder.setImageResource(R.id.iv_pay_way,R.mipmap.social_security_card);
        }

        //网络图片
        if (table.getImageUrl() != null) {
            // A non-null image URL wins: title, content text and a Glide-loaded bank image.
            holder.setText(R.id.tv_title, table.getTitle())
                    .setText(R.id.tv_content, table.getContent())
                    .setImageResource(R.id.img_bank, table.getImageUrl(), context)
                    .setCommonClickListener(itemClickListener, table);
        } else if (!TextUtils.isEmpty(table.getImageSrc()+"")) {
            // Otherwise the local resource from getImageSrc() is used and tv_content is not set.
            holder.setText(R.id.tv_title, table.getTitle())
                    .setImageResource(R.id.img_bank, table.getImageSrc())
                    .setCommonClickListener(itemClickListener, table);
        }
    }

    @Override
    public int getLayoutId(TravelBean item, int position) {
        // getLocation() must be non-null; both branches return my_bank_item, so all rows share one
        // view type.
        if (item.getLocation().equals("left")) {
            return R.layout.my_bank_item;
        } else {
            return R.layout.my_bank_item;
        }
    }
}
