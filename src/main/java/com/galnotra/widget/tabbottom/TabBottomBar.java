/*
 * Builds a four-tab bottom navigation bar by inflating its layout into this FrameLayout and making
 * itself the click handler of each tab container. A tab gets selected either by a user click in
 * onClick or by code through setIndexSelect. Both paths mark one tab selected, clear the rest, and
 * may report the zero-based index to the one optional OnIndexListener.
 */
package com.galnotra.widget.tabbottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galnotra.widget.R;

/**
 * 类描述：  底部导航
 */


public class TabBottomBar extends FrameLayout implements View.OnClickListener {

    /**
     * Receives the zero-based position of the tab that was just selected, in the order of
     * tabButtons.
     */
    public interface OnIndexListener {
        void onIndex(int index);
    }

    public LinearLayout tabButton1;
    public LinearLayout tabButton2;
    public LinearLayout tabButton3;
    public LinearLayout tabButton4;
    public View redPointMe;
    public OnIndexListener onIndexListener;

    public OnIndexListener getOnIndexListener() {
        return onIndexListener;
    }

    public View getRedPointMe() {
        return redPointMe;
    }

    /**
     * Holds the tabs in index order, so position i is the index sent to the listener; it is filled
     * in init.
     */
    public ViewGroup[] tabButtons;

    public TabBottomBar(Context context) {
        super(context);
        init();
    }

    public TabBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the tab views and the array exist before any click or
     * setIndexSelect call; the casts require the four ids in the layout to be LinearLayouts.
     */
    private void init() {
        // 此处动态继承布局文件,需设为true
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.widget_tab_bottom, this, true);
        tabButton1 = (LinearLayout) inflate.findViewById(R.id.layout_tabbuttom_1);
        tabButton2 = (LinearLayout) inflate.findViewById(R.id.layout_tabbuttom_2);
        tabButton3 = (LinearLayout) inflate.findViewById(R.id.layout_tabbuttom_3);
        tabButton4 = (LinearLayout) inflate.findViewById(R.id.layout_tabbuttom_4);
        tabButton1.setOnClickListener(this);
        tabButton2.setOnClickListener(this);
        tabButton3.setOnClickListener(this);
        tabButton4.setOnClickListener(this);
        tabButtons = new LinearLayout[]{tabButton1, tabButton2, tabButton3, tabButton4};

    }

    @Override
    public void onClick(View view) {
        // The int id widens to long for the comparisons; a view with any other id changes no
        // selection and fires no callback.
        long id = view.getId();

        if (id == R.id.layout_tabbuttom_1) {
            tabButtons[0].setSelected(true);
            tabButtons[1].setSelected(false);
            tabButtons[2].setSelected(false);
            tabButtons[3].setSelected(false);
            // Selection still updates when no listener is set; only the callback is skipped.
            if (onIndexListener != null) {
                onIndexListener.onIndex(0);
            }
        } else if (id == R.id.layout_tabbuttom_2) {
            tabButtons[0].setSelected(false);
            tabButtons[1].setSelected(true);
            tabButtons[2].setSelected(false);
            tabButtons[3].setSelected(false);
            if (onIndexListener != null) {
                onIndexListener.onIndex(1);
            }
        } else if (id == R.id.layout_tabbuttom_3) {
            tabButtons[0].setSelected(false);
            tabButtons[1].setSelected(false);
            tabButtons[2].setSelected(true);
            tabButtons[3].setSelected(false);
            if (onIndexListener != null) {
                onIndexListener.onIndex(2);
            }
        } else if (id == R.id.layout_tabbuttom_4) {
            tabButtons[0].setSelected(false);
            tabButtons[1].setSelected(false);
            tabButtons[2].setSelected(false);
            tabButtons[3].setSelected(true);
            if (onIndexListener != null) {
                onIndexListener.onIndex(3);
            }
        }
    }

    /**
     * Selects the tab at index and clears the others, for example index 2 selects the third tab;
     * an index outside 0 to 3 leaves every tab unselected but is still passed to the listener
     * unchanged when a callback is requested.
     */
    public void setIndexSelect(int index, boolean isNeedCallback) {
        for (int i = 0; i < tabButtons.length; i++) {
            if (i == index) {
                tabButtons[i].setSelected(true);
            } else {
                tabButtons[i].setSelected(false);
            }
        }
        // Passing false lets code restore a selection without triggering the listener's tab
        // switching.
        if (onIndexListener != null && isNeedCallback) {
            onIndexListener.onIndex(index);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public void setOnIndexListener(OnIndexListener mOnIndexListener) {
        this.onIndexListener = mOnIndexListener;
    }
}
