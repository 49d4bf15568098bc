/*
 * Shows a single coupon's details in a centered popup that slides in from the top and out to the
 * bottom. The init block binds the layout and sets it as content. The builder-style setters then
 * fill the views and return the dialog for chaining. By default, neither the back key nor an
 * outside tap closes it.
 */
package com.fenvedor.hzd.mvp.ui.dialog

import android.animation.Animator
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import com.fenvedor.hzd.R
import com.fenvedor.hzd.databinding.DialogCouponsDetailLayoutBinding
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import unnamed.DateUtils
import unnamed.DensityUtils2
import razerdp.util.animation.TranslationConfig
import unnamed.ResourceUtils
import unnamed.SpannableUtils
import java.text.DecimalFormat

class CouponsDetailDialog(context: Context?) : BasePopupWindow(context) {

    var binding: DialogCouponsDetailLayoutBinding

    init {
        val popupView = createPopupById(R.layout.dialog_coupons_detail_layout)
        binding = DialogCouponsDetailLayoutBinding.bind(popupView)
        setContentView(binding.root)
    }

    /**
     * Applies the default popup settings; callers must use setOutSideDismissAndBackPress to make
     * it dismissible.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setBackgroundColor(ResourceUtils.getColor(context, R.color.popup_bg_color))
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onCreateShowAnimator(): Animator {
        return AnimationHelper.asAnimator().withTranslation(TranslationConfig.FROM_TOP).toShow()
    }

    override fun onCreateDismissAnimator(): Animator {
        return AnimationHelper.asAnimator()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * Turns back-press and outside-tap dismissal on or off together.
     */
    fun setOutSideDismissAndBackPress(dismissEnable: Boolean): CouponsDetailDialog {
        setBackPressEnable(dismissEnable)
        setOutSideDismiss(dismissEnable)
        return this
    }

    /**
     * Fills every text view from one coupon record; it must run before showing or the views stay
     * empty.
     */
    fun setDialogData(responseCouponInfo: ResponseCouponInfo): CouponsDetailDialog {
        binding.couponsNameText.text = responseCouponInfo.couponName

        val decimalFormat = DecimalFormat("0.00")
        // Money comes in hundredths and is shown with two decimals, so 1250 becomes "12.50".
        val formatMoney = decimalFormat.format(responseCouponInfo.money.toDouble() / 100f)
        val moneyString = ResourceUtils.getString(context, R.string.traffic_card_money_unit_text, formatMoney)
        // Only the amount inside the unit string is recolored and bolded, at a 47dp size.
        binding.couponsMoneyText.text = SpannableUtils.spanStringColorAndBold(
            moneyString, formatMoney, DensityUtils2.dp2px(47f, context), ResourceUtils.getColor(
                context, R.color.common_blue_color
            )
        )

        // useType 5 shows only the end time, passed unparsed into the string resource.
        if (responseCouponInfo.useType == 5) {
            binding.couponsValidTimeText.text =
                ResourceUtils.getString(context, R.string.use_end_time, responseCouponInfo.useEndTime)
        } else {
            // Both times are parsed from "yyyy-MM-dd HH:mm:ss" and shown as
            // "yyyy/MM/dd-yyyy/MM/dd", dropping the time of day.
            val startStamp = DateUtils.dateToStamp(responseCouponInfo.useBeginTime, "yyyy-MM-dd HH:mm:ss")
            val formatStartTime = DateUtils.timeToDate(startStamp, "yyyy/MM/dd")
            val endStamp = DateUtils.dateToStamp(responseCouponInfo.useEndTime, "yyyy-MM-dd HH:mm:ss")
            val formatEndTime = DateUtils.timeToDate(endStamp, "yyyy/MM/dd")
            binding.couponsValidTimeText.text = "$formatStartTime-$formatEndTime"
        }
        binding.couponsNumberText.text = responseCouponInfo.couponInstId
        binding.couponsDetailText.text = responseCouponInfo.detail
        // Lets a long detail text scroll inside its view.
        binding.couponsDetailText.movementMethod = ScrollingMovementMethod.getInstance()
        return this
    }

    fun setButtonClickListener(clickListener: View.OnClickListener): CouponsDetailDialog {
        binding.couponsButton.setOnClickListener(clickListener)
        return this
    }

}
