/*
 * Binds card-package entries to list rows. The row layout comes from each entry's item type, and
 * the content then branches on the entry's card status. Status 1 rows load the entry's image with
 * an error fallback chosen by card type. Status 2 rows load it with a pocket fallback, and their
 * label depends on the first applet's status. Each bind builds one transformation that
 * center-crops the image and then rounds it, and every load shares it. Load-more support comes in
 * through the library's LoadMoreModule interface.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import com.fenvedor.imageloader.glide.RoundedCornersTransformation;

import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class CardPackageListAdapter extends BaseMultiItemQuickAdapter<CardPackageInfo, BaseViewHolder> implements LoadMoreModule {
    public CardPackageListAdapter(@Nullable List<CardPackageInfo> data) {
        super(data);
        // Item type 1 maps to the unbound layout and 2 to the bound layout.
        // BaseMultiItemQuickAdapter picks the layout from the item type that CardPackageInfo
        // reports.
        addItemType(1, R.layout.item_unbound_package_list);
        addItemType(2, R.layout.item_bound_package_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CardPackageInfo cardPackageInfo) {
        baseViewHolder.setText(R.id.tv_package_card_name, cardPackageInfo.getTypeName());
        // Radius 10 and margin 0 on all corners. MultiTransformation runs CenterCrop first, so the
        // rounding is applied to the cropped bitmap.
        RoundedCornersTransformation dialogTransformation = new RoundedCornersTransformation(10,
                0, RoundedCornersTransformation.CornerType.ALL);
        MultiTransformation dialogMultiTransformation = new MultiTransformation(new CenterCrop(), dialogTransformation);
        ImageView iv = baseViewHolder.getView(R.id.iv_package_card_image);
        // A status other than 1 or 2 sets only the name text and does not touch the image or the
        // labels in this pass.
        switch (cardPackageInfo.getCardStatus()) {
            case 1:
                Glide.with(getContext()).asBitmap().load(cardPackageInfo.getImageSource()).error(R.mipmap.bg_card).apply(RequestOptions.bitmapTransform(dialogMultiTransformation)).into(iv);
                baseViewHolder.setText(R.id.tv_add_package, "立即添加");
                // the placeholder image depends on the card type
                switch (cardPackageInfo.getCardType()) {
                    // A later into() on the same ImageView replaces the request started above. For
                    // card types 1 to 3 the fallback chosen here is the one that takes effect;
                    // other types keep the first request.
                    case 1:
                        Glide.with(getContext()).asBitmap().load(cardPackageInfo.getImageSource()).error(R.mipmap.bg_card).apply(RequestOptions.bitmapTransform(dialogMultiTransformation)).into(iv);
                        break;
                    case 2:
                        Glide.with(getContext()).asBitmap().load(cardPackageInfo.getImageSource()).error(2131624067).apply(RequestOptions.bitmapTransform(dialogMultiTransformation)).into(iv);
                        break;
                    case 3:
                        Glide.with(getContext()).asBitmap().load(cardPackageInfo.getImageSource()).error(2131624068).apply(RequestOptions.bitmapTransform(dialogMultiTransformation)).into(iv);
                        break;
                }
                break;
            case 2:
                Glide.with(getContext()).asBitmap().load(cardPackageInfo.getImageSource()).error(R.mipmap.bg_pocket).apply(RequestOptions.bitmapTransform(dialogMultiTransformation)).into(iv);
                List<ResponseAppletInfo> appletList = cardPackageInfo.getAppletList();
                // Relies on the applet list holding at least one entry. If the first applet's
                // status is 2, the label counts all applets, so three applets give 共3张 ("3 in
                // total"). Any other status shows the add-now prompt.
                if(appletList.get(0).getStatus()==2){
                    baseViewHolder.setText(2131298169, String.format("共%d张", appletList.size()));
                }else {
                    baseViewHolder.setText(2131298169, "立即添加");
                }
                break;
        }
    }
}
