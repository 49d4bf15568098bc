/*
 * Represents one prize cell: it inflates a layout holding a background image and a text view. Its
 * setters switch the background between the focus and default images, set the text, and set an
 * icon drawn above the text. Each setter does nothing when its view is missing from the layout.
 */
package com.galnotra.widget.lottery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.galnotra.widget.R;

public class PanelItemView extends FrameLayout {

    public AppCompatImageView backgroundImage;
    public AppCompatTextView lotteryText;

    public PanelItemView(Context context) {
        this(context, null);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_panel_item, this);

        backgroundImage = findViewById(R.id.iv_item_bg);
        lotteryText = findViewById(R.id.tv_lottery_text);

    }

    /**
     * Only isFocus affects the result; index is not read.
     */
    public void setFocus(boolean isFocus, int index) {
        if (backgroundImage != null) {
            backgroundImage.setImageResource(isFocus ?
                    R.mipmap.lottery_item_focus_bg : R.mipmap.lottery_item_default_bg);
        }
    }

    public void setItemImageResource(int imageRes) {
        if (lotteryText != null) {
            // The resource goes in the top slot, so the icon sits above the text; the zeros leave
            // the other sides without a drawable.
            lotteryText.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
        }
    }

    public void setItemTextValue(String strValue) {
        if (lotteryText != null) {
            lotteryText.setText(strValue);
        }
    }

    public void setItemTextValue(@StringRes int res) {
        if (lotteryText != null) {
            lotteryText.setText(res);
        }
    }
}
