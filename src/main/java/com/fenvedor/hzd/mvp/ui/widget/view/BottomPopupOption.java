package com.fenvedor.hzd.mvp.ui.widget.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.fenvedor.hzd.databinding.BasetoolsPopupBottomBinding;
import com.fenvedor.hzd.databinding.BasetoolsPopupItemBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * 底部选项弹窗：每项一行，底部为取消
 */
public class BottomPopupOption extends BasePopupWindow {
    private final BasetoolsPopupBottomBinding binding;
    private onPopupWindowItemClickListener itemClickListener;

    public interface onPopupWindowItemClickListener {
        void onItemClick(int position);
    }

    public BottomPopupOption(Context context) {
        super(context);
        binding = BasetoolsPopupBottomBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.BOTTOM);
        binding.button.setText("取消");
        binding.button.setOnClickListener(v -> dismiss());
    }

    public BottomPopupOption(Context context, String title) {
        this(context);
        binding.textView.setText(title);
    }

    public void setItemText(String... items) {
        binding.linearLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            BasetoolsPopupItemBinding item = BasetoolsPopupItemBinding.inflate(inflater, binding.linearLayout, true);
            item.button.setText(items[i]);
            item.button.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    public void setItemClickListener(onPopupWindowItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
