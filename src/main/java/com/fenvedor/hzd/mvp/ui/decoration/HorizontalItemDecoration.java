/*
 * Gives horizontal RecyclerView items a full gap at both outer edges and half gaps between
 * neighbours, so two adjacent halves add up to one full gap. The gap is given in dp and turned
 * into pixels once, in the constructor.
 */
package com.fenvedor.hzd.mvp.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public HorizontalItemDecoration(int spacing, Context context) {
        this.spacing = dip2px(spacing,context);
    }

    public int dip2px(float dpValue, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int)(dpValue * density + 0.5F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int childAdapterPosition= parent.getChildAdapterPosition(view);
        int size = parent.getAdapter().getItemCount();
        if (childAdapterPosition == 0){//第一个
            // The result is left = spacing and right = spacing/2, or full spacing on the right
            // for a one-item list, which is also the last.
            outRect.right = outRect.left = spacing;
            outRect.right = size == 1 ? spacing : spacing/2;
        } else if (childAdapterPosition == size - 1) {// 最后一个
            outRect.left = spacing/2;
            outRect.right = spacing;
        } else {
            // Integer division: with spacing 9 each half is 4, so an inner gap totals 8 pixels
            // while the outer edges get 9.
            outRect.left = spacing/2;
            outRect.right = spacing/2;//其他的左右间距为一半
        }

    }
}
