/*
 * Lists traffic card kinds under section titles, each card with a rounded image, its name and a
 * status hint. Header rows show their title only when their data is a String. Other rows treat
 * their data as a ResponseAppletInfo. The hint comes from the status and order status, and the
 * arrow and service views are always hidden.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.model.bean.SectionAppletEntity;
import com.fenvedor.imageloader.glide.RoundedCornersTransformation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 交通卡类型
 */
public class TrafficCardCategoryAdapter extends BaseSectionQuickAdapter<SectionAppletEntity, BaseViewHolder> {

    /**
     * The first id goes to the superclass constructor, which BaseSectionQuickAdapter uses for
     * section headers. The second becomes the normal item layout through setNormalLayout.
     */
    public TrafficCardCategoryAdapter(int layoutResId, int sectionHeadResId,
            @Nullable List<SectionAppletEntity> data) {
        super(layoutResId, data);
        setNormalLayout(sectionHeadResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SectionAppletEntity item) {
        // Throws ClassCastException if a non-header entity holds anything other than a
        // ResponseAppletInfo.
        ResponseAppletInfo appletInfo = (ResponseAppletInfo) item.getData();
        ImageView ivStoreHeaderImage = helper.getView(R.id.iv_store_header_image);
        // The radius of 12 is passed as it is, with no dp conversion, and all four corners are
        // rounded.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(
                12, 0, RoundedCornersTransformation.CornerType.ALL);
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), roundedCornersTransformation);
        // The placeholder resource shows until the image loads.
        Glide.with(getContext()).asBitmap().load(appletInfo.getImagesUrl()).placeholder(2131624210).apply(RequestOptions.bitmapTransform(multiTransformation)).into(ivStoreHeaderImage);
        helper.setText(R.id.tv_store_name, appletInfo.getAppName());
        // 根据添加状态显示提示文字
        String strText = "";
        // Status 0 or 1 shows 继续添加 only with order status 2, and status 2 shows 已添加. Every other
        // case sets empty text, which also clears a recycled row.
        if ((appletInfo.getStatus() == 0 || appletInfo.getStatus() == 1)) {
            if (appletInfo.getOrderStatus() == 2) {
                strText = "继续添加";
            }
        } else if (appletInfo.getStatus() == 2) {
            strText = "已添加";
        }
        helper.setText(R.id.product_tv_standard_name, strText);
        helper.setGone(R.id.iv_arrows, true);
        helper.setGone(R.id.ll_service_container, true);
    }

    @Override
    public void convertHeader(@NotNull BaseViewHolder helper, @NotNull SectionAppletEntity item) {
        // A header whose data is not a String leaves the title view unchanged.
        if (item.getData() instanceof String) {
            helper.setText(R.id.tv_classify_title, (String) item.getData());
        }
    }
}
