package com.fenvedor.hzd.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.fenvedor.hzd.databinding.DialogSelectContactLayoutBinding;
import com.fenvedor.hzd.mvp.model.bean.request.RequestDonateCoupon;

import razerdp.basepopup.BasePopupWindow;

/**
 * 赠送乘车券：输入或从通讯录选择对方手机号
 */
public class SelectContactDialog extends BasePopupWindow {
    public static final int REQUEST_CODE_SELECT_CONTACT = 20035;
    private final DialogSelectContactLayoutBinding binding;
    private ButtonClickListener buttonClickListener;

    public interface ButtonClickListener {
        void onLeftClick();

        void onRightClick(RequestDonateCoupon requestDonateCoupon);
    }

    public SelectContactDialog(Context context) {
        super(context);
        binding = DialogSelectContactLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.BOTTOM);
        binding.titleText.setText("赠送乘车券");
        binding.cancel.setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.onLeftClick();
            }
        });
        binding.confirm.setOnClickListener(v -> {
            if (buttonClickListener != null) {
                RequestDonateCoupon request = new RequestDonateCoupon();
                request.setTargetPhone(binding.searchEdit.getTextEx().replace(" ", ""));
                buttonClickListener.onRightClick(request);
            }
        });
        // 从通讯录选择联系人，结果回到页面的 onActivityResult
        binding.searchClear.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_SELECT_CONTACT);
        });
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void setContentText(String text) {
        binding.searchEdit.setText(text);
    }
}
