/*
 * Binds product cards for an endlessly scrolling home list. Each card loads a center-cropped image
 * with rounded top corners, shows the name and stock, and shows two prices stored in hundredths: a
 * colored, bold sell price and a struck-through original price. Once data exists, getItemCount
 * reports Integer.MAX_VALUE, and getItem and getItemViewType fold any position back into the real
 * range with a modulo, so the same products repeat as the user scrolls.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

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

public class HomeBuyingItemAdapter extends BaseQuickAdapter<ResponseProductInfo, BaseViewHolder> {

    public HomeBuyingItemAdapter(@Nullable List<ResponseProductInfo> data) {
        super(R.layout.item_home_hot, data);
        // Registering iv_add_cart sends taps on that child to the adapter's child click listener
        // instead of the row click.
        addChildClickViewIds(R.id.iv_add_cart);
    }

    @Override
    public int getItemViewType(int position) {
        // The modulo base counts headers plus data and is floored at 1, so an empty list cannot
        // divide by zero; with 3 products and no header, position 7 maps to 7 % 3 = 1.
        int count = getHeaderLayoutCount() + getData().size();
        if (count <= 0) {
            count = 1;
        }

        return super.getItemViewType(position % count);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ResponseProductInfo item) {


        ImageView imageView = holder.getView(R.id.iv_image_logo);
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP);
        MultiTransformation multiTransformation = new MultiTransformation<>(new CenterCrop(), roundedCornersTransformation);
        Glide.with(getContext()).asBitmap().load(ImageUrlUtils.toW360(item.getProductImageUrl())).apply(RequestOptions.bitmapTransform(multiTransformation)).into(imageView);

        holder.setText(R.id.tv_store_name, item.getName());
        holder.setText(R.id.tv_product_address, getContext().getString(R.string.store_synthesizes_stock, item.getStock()));
        DecimalFormat df = new DecimalFormat("0.##");
        // Prices are divided by 100 and printed with at most two decimals and no trailing zeros,
        // so 1990 becomes "19.9" and 2000 becomes "20".
        String oncePrice = df.format(item.getSellPrice() / 100.0);
        String price = getContext().getString(R.string.amount_symbol, oncePrice);

        holder.setText(R.id.tv_product_price, SpannableUtils.spanStringColorAndBold(price, oncePrice, DensityUtils2.dp2px(16, getContext()), getContext().getResources().getColor(R.color.color_orange)));

        String cashPrice = df.format(item.getOriginalPrice() / 100.0);
        TextView textView = holder.getView(R.id.tv_original_price);
        textView.setText(getContext().getString(R.string.amount_symbol, cashPrice));
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);

    }

    // Endless list: positions wrap around the data
    @Override
    public int getItemCount() {
        return getData().isEmpty() ? super.getItemCount() : Integer.MAX_VALUE;
    }

    @Override
    public ResponseProductInfo getItem(int position) {

        // Wraps the large adapter position onto the real list; with 5 products, position 12
        // returns the item at 12 % 5 = 2.
        return getData().get(position%getData().size());
    }
}
