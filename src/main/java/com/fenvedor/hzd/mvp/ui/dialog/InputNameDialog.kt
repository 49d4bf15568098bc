/*
 * Builds a centered popup with a title, a text field and two tappable views. It is configured
 * through chained setters that each return the dialog. The layout is bound while the object is
 * constructed, so the setters work before the popup is shown. Tapping textViewB trims the field
 * and passes a non-empty result to onRightClick; an empty result only shows a toast. Neither tap
 * dismisses the popup, and onViewCreated turns off outside taps and back press.
 */
package com.fenvedor.hzd.mvp.ui.dialog

import android.animation.Animator
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.annotation.StringRes

import com.fenvedor.hzd.R
import com.fenvedor.hzd.databinding.DialogInputTagNameLayoutBinding

import java.util.regex.Pattern

import razerdp.basepopup.BasePopupWindow

import razerdp.util.animation.ScaleConfig
import razerdp.util.animation.AnimationHelper
import unnamed.ResourceUtils
import unnamed.StringUtils2
import unnamed.ToastUtils

class InputNameDialog(context: Context?) : BasePopupWindow(context) {

    /**
     * Property initializers run before the init block, so the binding exists when init hands its
     * root to setContentView.
     */
    var binding: DialogInputTagNameLayoutBinding = DialogInputTagNameLayoutBinding.bind(createPopupById(R.layout.dialog_input_tag_name_layout))

    init {
        setContentView(binding.root)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setBackgroundColor(ResourceUtils.getColor(context, R.color.color_b000))
        setOutSideDismissAndBackPress(false)
        setPopupGravity(Gravity.CENTER)
        // Asks the popup to bring up the soft keyboard for editText when it shows.
        setAutoShowInputMethod(binding.editText, true)
    }

    override fun onCreateShowAnimator(): Animator {
        return AnimationHelper.asAnimator().withScale(ScaleConfig.CENTER).toShow()
    }

    override fun onCreateDismissAnimator(): Animator {
        return AnimationHelper.asAnimator().withScale(ScaleConfig.CENTER).toDismiss()
    }

    /**
     * Both flags always change together; with false the popup can only be closed from code, such
     * as a listener calling dismiss.
     */
    fun setOutSideDismissAndBackPress(dismissEnable: Boolean): InputNameDialog {
        setBackPressEnable(dismissEnable)
        setOutSideDismiss(dismissEnable)
        return this
    }

    /**
     * A second call replaces both handlers. With a null listener, taps on textViewB still run the
     * empty check and toast but report nothing.
     */
    fun setButtonClickListener(onButtonClickListener: OnButtonClickListener?): InputNameDialog {
        binding.textViewA.setOnClickListener {
            onButtonClickListener?.onLeftClick()
        }
        binding.textViewB.setOnClickListener {
            // The predicate strips spaces and control characters at both ends, so "  ab \n"
            // becomes "ab" and all-space input becomes empty.
            val name: String = binding.editText.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show("请输入内容！")
                return@setOnClickListener
            }
            onButtonClickListener?.onRightClick(name)
        }
        return this
    }

    fun setTitleText(@StringRes resId: Int): InputNameDialog {
        binding.textViewC.setText(ResourceUtils.getString(context, resId))
        return this
    }

    fun setTitleText(textValue: String): InputNameDialog {
        binding.textViewC.text = textValue
        return this
    }

    fun setContentHintText(@StringRes resId: Int): InputNameDialog {
        binding.editText.setHint(ResourceUtils.getString(context, resId))
        return this
    }

    fun setContentHintText(textValue: String): InputNameDialog {
        binding.editText.setHint(textValue)
        return this
    }

    fun setContentText(@StringRes resId: Int): InputNameDialog {
        setContentText(ResourceUtils.getString(context, resId))
        return this
    }

    fun setContentText(textValue: String?): InputNameDialog {
        binding.editText.setText(textValue)
        // Moves the cursor to the end of the new text; null text leaves the field empty and the
        // selection falls back to 0.
        binding.editText.setSelection(binding.editText.getText()?.length ?: 0)
        return this
    }

    fun setEditFilter(pattern: Pattern, maxLength: Int): InputNameDialog {
        StringUtils2.setEditFilter(binding.editText, pattern, maxLength)
        return this
    }

    fun setEditFilterMaxLength(maxLength: Int): InputNameDialog {
        StringUtils2.setEditFilterMaxLength(binding.editText, maxLength)
        return this
    }

    /**
     * Callers close the dialog themselves from these callbacks; onRightClick never receives an
     * empty or untrimmed name.
     */
    interface OnButtonClickListener {
        fun onLeftClick()

        fun onRightClick(name: String)
    }

}
