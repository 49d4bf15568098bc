/*
 * Shows a list of OftenAddressBean rows in a bottom popup that slides up over a dimmed background,
 * with a title and one button. setDialogDataList builds the RecyclerView adapter and sizes the
 * list to between three and six row heights. Tapping a row reports its position and item to
 * itemClickListener and then dismisses. The row handler reads itemClickListener only at tap time,
 * so addOnItemClickListener may be called before or after setDialogDataList. Back press and
 * outside taps are off in onViewCreated; setOutSideDismissAndBackPress switches both.
 */
package com.fenvedor.hzd.mvp.ui.dialog

import android.animation.Animator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvedor.hzd.R
import com.fenvedor.hzd.databinding.DialogOftenAddressLayoutBinding
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean
import com.fenvedor.hzd.mvp.ui.adapter.CommonAddressAdapter

import razerdp.basepopup.BasePopupWindow

import razerdp.util.animation.AnimationHelper
import unnamed.DensityUtils2
import razerdp.util.animation.TranslationConfig
import unnamed.ResourceUtils

/**
 *@desc 常用地址列表弹框
 */
class OftenAddressDialog(context: Context?) : BasePopupWindow(context) {

    var binding: DialogOftenAddressLayoutBinding = DialogOftenAddressLayoutBinding.bind(createPopupById(R.layout.dialog_often_address_layout))

    /**
     * Height of one row, 75dp converted to pixels for the context's density; at density 3 this is
     * 225px. All list sizing is a multiple of it.
     */
    val itemHeight: Int = DensityUtils2.dp2px(75f, context)

    /**
     * Holds only until setDialogDataList runs, which always overwrites it.
     */
    var maxHeight: Int = itemHeight * 6 //默认高度

    /**
     * When null, a row tap still dismisses the popup but reports nothing.
     */
    var itemClickListener: ItemClickListener? = null

    init {
        setContentView(binding.root)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setBackgroundColor(ResourceUtils.getColor(context, R.color.color_b000))
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateShowAnimator(): Animator {
        return AnimationHelper.asAnimator()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimator(): Animator {
        return AnimationHelper.asAnimator()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    fun setOutSideDismissAndBackPress(dismissEnable: Boolean): OftenAddressDialog {
        setBackPressEnable(dismissEnable)
        setOutSideDismiss(dismissEnable)
        return this
    }

    fun setTitleText(textValue: String): OftenAddressDialog {
        binding.textView.text = textValue
        return this
    }

    fun setButtonText(textValue: String): OftenAddressDialog {
        binding.button.text = textValue
        return this
    }

    fun setButtonClickListener(clickListener: View.OnClickListener): OftenAddressDialog {
        // The button does not dismiss the popup on its own; the given listener decides.
        binding.button.setOnClickListener(clickListener)
        return this
    }

    fun addOnItemClickListener(clickListener: ItemClickListener): OftenAddressDialog {
        itemClickListener = clickListener
        return this
    }

    /**
     * Each call creates a new layout manager and adapter, replacing earlier ones, and recomputes
     * the height.
     */
    fun setDialogDataList(dataList: List<OftenAddressBean>): OftenAddressDialog {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = CommonAddressAdapter(R.layout.item_common_address_layout, dataList)
        adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = adapter1.getItem(position) as OftenAddressBean?
            item?.let {
                itemClickListener?.onItemClick(position, it)
                // Runs after the callback, so the listener sees the popup still showing.
                dismiss()
            }
        }
        binding.recyclerView.adapter = adapter
        // fewer than 6 rows: fit the rows, but keep at least 3 rows of height
        if (dataList.size < 6) {
            // Examples: 0 or 2 items give 3 × itemHeight, 4 items give 4 × itemHeight, and 9 items
            // take the else branch with 6 × itemHeight.
            maxHeight =
                if (dataList.size < 3) itemHeight * 3 else dataList.size * itemHeight
        } else {
            maxHeight = itemHeight * 6
        }
        // The fixed height makes lists longer than six rows scroll inside the RecyclerView.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight)
        binding.recyclerView.layoutParams = params
        return this
    }

    /**
     * As a fun interface it can be passed to addOnItemClickListener as a lambda.
     */
    fun interface ItemClickListener {
        fun onItemClick(position: Int, item: OftenAddressBean)
    }
}
