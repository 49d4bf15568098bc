/*
 * Binds coupon product cards in a single layout. Each card loads the product image center-cropped
 * with rounded top corners, shows the name, and shows the sell price, which is stored in
 * hundredths. The price is formatted with at most two decimals inside the amount_symbol string,
 * and the number part is colored red and sized at 18dp.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseProductInfo;
import com.fenvedor.imageloader.glide.RoundedCornersTransformation;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.DensityUtils2;
import unnamed.ImageUrlUtils;
import unnamed.SpannableUtils;

public class HomeExclusiveCouponItemAdapter extends BaseQuickAdapter<ResponseProductInfo, BaseViewHolder> {


    public HomeExclusiveCouponItemAdapter(@Nullable List<ResponseProductInfo> data) {
        super(R.layout.item_home_exclusive_coupon, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ResponseProductInfo item) {
        ImageView imageView = holder.getView(R.id.iv_image_logo);
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP);
        // MultiTransformation runs CenterCrop first and the rounding second, so the corners are
        // cut on the already cropped bitmap.
        MultiTransformation multiTransformation = new MultiTransformation<>(new CenterCrop(), roundedCornersTransformation);
        Glide.with(getContext()).asBitmap().load(ImageUrlUtils.toW360(item.getProductImageUrl())).apply(RequestOptions.bitmapTransform(multiTransformation)).into(imageView);

        holder.setText(R.id.tv_store_name, item.getName());

        DecimalFormat df = new DecimalFormat("0.##");
        // A price of 1250 becomes "12.5"; the span helper receives both the full amount text and
        // this number part to style.
        String oncePrice = df.format(item.getSellPrice() / 100.0);
        String price = getContext().getString(R.string.amount_symbol, oncePrice);

        holder.setText(R.id.tv_product_price, SpannableUtils.spanStringColorAndBold(price, oncePrice, DensityUtils2.dp2px(18, getContext()), getContext().getResources().getColor(R.color.color_red)));

    }

}
