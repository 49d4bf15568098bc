/*
 * Binds product search results into cards. Each card's image is loaded with Glide from the URL
 * returned by ImageUrlUtils.toW360, center-cropped and then rounded at the top. Prices arrive as
 * whole hundredths and are divided by 100 and formatted without trailing zeros. The selling price
 * is styled as a span inside a formatted string, and the apply price is shown with a
 * strike-through.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.TextPaint;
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
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchProductInfo;
import com.fenvedor.imageloader.glide.RoundedCornersTransformation;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.DensityUtils2;
import unnamed.ImageUrlUtils;
import unnamed.SpannableUtils;

//商品适配器
public class HomeSearchGoodsItemAdapter extends BaseQuickAdapter<ResponseSearchProductInfo, BaseViewHolder> {
    public HomeSearchGoodsItemAdapter(@Nullable List<ResponseSearchProductInfo> data) {
        super(R.layout.adapter_home_search_goods_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ResponseSearchProductInfo item) {
        // CornerType.TOP limits the rounding to the top corners of the image.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.TOP);
        // Order matters: CenterCrop runs first, so the corners are rounded on the already cropped
        // bitmap; reversed, cropping would cut the rounded corners away.
        MultiTransformation multi = new MultiTransformation<>(new CenterCrop(), roundedCornersTransformation);
        ImageView imageView = helper.getView(R.id.iv_goods_img);
        Glide.with(getContext()).asBitmap().load(ImageUrlUtils.toW360(item.getProductImg())).apply(RequestOptions.bitmapTransform(multi)).into(imageView);

        helper.setText(R.id.tv_goods_name, item.getProductName());
        // "0.##" keeps at most two decimals and drops trailing zeros, for example 1250 gives
        // "12.5", 1200 gives "12" and 1299 gives "12.99".
        DecimalFormat df = new DecimalFormat("0.##");
        String price = df.format(item.getPrice() / 100.0);
        // The price text is put into the string resource, and the same price substring is then
        // styled with a size from dp2px(14) and colour public_333333.
        helper.setText(R.id.tv_goods_progress_money, SpannableUtils.spanStringColorAndBold(
                getContext().getString(R.string.qmui_seckill_progress_count, price),
                price, DensityUtils2.dp2px(14.0F, getContext()),
                getContext().getResources().getColor(R.color.public_333333)));
        TextView guide_tv_money = helper.getView(R.id.tv_guide_price_money);
        guide_tv_money.setText(getContext().getResources().getString(R.string.high_citic_home_money_txt, df.format(item.getApplyPrice() / 100.0)));
        TextPaint paint = guide_tv_money.getPaint();
        // setFlags replaces every paint flag, so anti-aliasing is passed together with
        // strike-through; passing only the strike-through flag would turn anti-aliasing off.
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
    }
}
