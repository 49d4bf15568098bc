/*
 * Binds coupons to rows. Type 5 items get a full coupon card. Type 99 maps to a no-more footer
 * layout that convert leaves as inflated. Money arrives as a string in hundredths and is shown
 * twice: as a two-decimal amount inside money_unit, and as a trimmed price inside coupons_price.
 * The enabled flag switches the card between two palettes. The active palette takes its price
 * background from the source type, and its checkbox mirrors the item's checked state. The grey
 * palette clears and locks the checkbox.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.DensityUtils2;
import unnamed.SpannableUtils;

public class CouponsItemAdapter extends BaseMultiItemQuickAdapter<ResponseCouponInfo, BaseViewHolder> {
    public CouponsItemAdapter(@Nullable List<ResponseCouponInfo> data) {
        super(data);
        addItemType(5, R.layout.item_coupons);
        addItemType(99, R.layout.item_coupons_no_more);
        // Taps on this numeric resource id reach the base adapter's child-click listener.
        addChildClickViewIds(2131298202);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ResponseCouponInfo responseCouponInfo) {
        int itemType = responseCouponInfo.getItemType();
        switch (itemType) {
            case 5:
                // Glide circle-crops the logo before showing it.
                Glide.with(getContext()).load(responseCouponInfo.getLogo())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into((ImageView) baseViewHolder.getView(R.id.iv_coupons_logo));
                baseViewHolder.setText(R.id.tv_coupons_area_desc, responseCouponInfo.getCouponName());
                baseViewHolder.setText(R.id.tv_coupons_area_use_desc, responseCouponInfo.getBindBankContent());
                baseViewHolder.setText(R.id.tv_coupons_name, getContext().getString(R.string.coupons_name, responseCouponInfo.getStoreName()));
                baseViewHolder.setText(R.id.tv_coupons_use_time, getContext().getString(R.string.coupons_use_time, responseCouponInfo.getUseEndTime()));
                CheckBox cb_use_coupon = baseViewHolder.getView(R.id.cb_use_coupon);
                // setGone hides the view when its flag is true, so the top line shows only on the
                // row at layout position 0.
                boolean isTop = baseViewHolder.getLayoutPosition() == 0;
                baseViewHolder.setGone(R.id.v_top_line, !isTop);
                DecimalFormat df = new DecimalFormat("0.00");
                // getMoney "1250" gives 12.5, shown as "12.50" here and as "12.5" with the 0.##
                // pattern. "1200" gives "12.00" and "12". A non-numeric string makes parseFloat
                // throw.
                String amount = df.format(Float.parseFloat(responseCouponInfo.getMoney()) / 100.0);
                String amountText = getContext().getString(R.string.money_unit, amount);
                DecimalFormat df2 = new DecimalFormat("0.##");
                baseViewHolder.setText(R.id.tv_coupons_price, getContext().getString(R.string.coupons_price, df2.format(Float.parseFloat(responseCouponInfo.getMoney()) / 100.0)));
                if (responseCouponInfo.isEnabled()) {
                    // Enabled coupons hide ll_coupons_available, and disabled ones show it.
                    baseViewHolder.setGone(R.id.ll_coupons_available, true);
                    cb_use_coupon.setEnabled(true);
                    // The checkbox is reloaded from the item's checked flag on each bind, so a
                    // toggle lasts across rebinding only if it is also stored on the item.
                    cb_use_coupon.setChecked(responseCouponInfo.isChecked());
                    baseViewHolder.setTextColor(R.id.tv_coupons_area_price, getContext().getResources().getColor(R.color.c_f07c28));
                    // Passes the full money_unit text, the amount digits, a 30dp size and c_f07c28
                    // to spanStringColorAndBold.
                    baseViewHolder.setText(R.id.tv_coupons_area_price, SpannableUtils.spanStringColorAndBold(amountText,
                            amount, DensityUtils2.dp2px(30f, getContext()), getContext().getResources().getColor(R.color.c_f07c28)));
                    baseViewHolder.setTextColor(R.id.tv_coupons_area_desc, getContext().getResources().getColor(R.color.color_paid_open_vip));
                    baseViewHolder.setTextColor(R.id.tv_coupons_area_use_desc, getContext().getResources().getColor(R.color.color_paid_open_vip));
                    baseViewHolder.setTextColor(R.id.tv_coupons_use_time, getContext().getResources().getColor(R.color.C_888888));
                    baseViewHolder.setBackgroundResource(R.id.rl_use_coupon, R.drawable.shape_f07c28_save);
                    // Source type 1 and unlisted types use the purple background, type 5 uses
                    // blue, and type 2 uses a drawable given by numeric id.
                    switch (responseCouponInfo.getSourceType()) {
                        case 1:
                            baseViewHolder.setBackgroundResource(R.id.rl_coupons_price, R.mipmap.purple_coupons_bg);
                            break;
                        case 2:
                            baseViewHolder.setBackgroundResource(R.id.rl_coupons_price, 2131230916);
                            break;
                        case 5:
                            baseViewHolder.setBackgroundResource(R.id.rl_coupons_price, R.mipmap.blue_coupons_bg);
                            break;
                        default:
                            baseViewHolder.setBackgroundResource(R.id.rl_coupons_price, R.mipmap.purple_coupons_bg);
                            break;
                    }
                } else {
                    // Disabled coupons turn every text c_bfbfbf, use the grey backgrounds, and
                    // uncheck the box so a checked state from a recycled row does not carry over.
                    baseViewHolder.setGone(R.id.ll_coupons_available, false);
                    cb_use_coupon.setEnabled(false);
                    cb_use_coupon.setChecked(false);
                    baseViewHolder.setTextColor(R.id.tv_coupons_area_price, getContext().getResources().getColor(R.color.c_bfbfbf));
                    baseViewHolder.setText(R.id.tv_coupons_area_price, SpannableUtils.spanStringColorAndBold(amountText,
                            amount, DensityUtils2.dp2px(30f, getContext()), getContext().getResources().getColor(R.color.c_bfbfbf)));
                    baseViewHolder.setTextColor(R.id.tv_coupons_area_desc, getContext().getResources().getColor(R.color.c_bfbfbf));
                    baseViewHolder.setTextColor(R.id.tv_coupons_area_use_desc, getContext().getResources().getColor(R.color.c_bfbfbf));
                    baseViewHolder.setTextColor(R.id.tv_coupons_use_time, getContext().getResources().getColor(R.color.c_bfbfbf));
                    baseViewHolder.setBackgroundResource(R.id.rl_coupons_price, R.mipmap.grey_coupons_bg);
                    baseViewHolder.setBackgroundResource(R.id.rl_use_coupon, R.drawable.shape_bfbfbf_save);
                }
                break;
        }
    }
}
