/*
 * Text view that acts as a Checkable filter tile: its checked flag adds the checked drawable state
 * and switches the background between two color resources.
 */
package com.fenvedor.hzd.mvp.ui.widget.menu.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvedor.hzd.R;

public class FilterCheckedTextView extends AppCompatTextView implements Checkable {
    public boolean mChecked;
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public FilterCheckedTextView(Context context) {
        this(context, null);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }


    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra state slot so the checked state fits when it is merged in.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked())
            TextView.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        return drawableState;
    }

    @Override
    public void setChecked(boolean isChecked) {
        // The background is set on every call, even when the state is unchanged. The drawable
        // state is refreshed only when the flag really changes.
        if (isChecked) {
            //set filter tile color
            setBackgroundColor(getResources().getColor(R.color.sel_bg_fff_eff1f8));
        } else {
            setBackgroundColor(getResources().getColor(R.color.gray_transparent));
        }
        if (isChecked != mChecked) {
            mChecked = isChecked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        // Goes through setChecked, so the background and drawable state follow the new value.
        setChecked(!mChecked);
    }
}
