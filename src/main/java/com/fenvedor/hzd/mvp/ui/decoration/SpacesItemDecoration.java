/*
 * Adds vertical space to list items: a top gap on the first item, optionally a top gap on every
 * other item, and optionally a bottom gap under the last item. The public switches are set through
 * the builder-style methods before the decoration is attached, and getItemOffsets reads them on
 * each layout pass.
 */
package com.fenvedor.hzd.mvp.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ResourceUtils;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public int topSpace;
    public int bottomSpace;
    public boolean top = true;
    public boolean others = false;
    public boolean endAdd = false;

    public SpacesItemDecoration(int space) {
        // Both gaps start equal, and buildBottomSpace can override only the bottom one.
        this.topSpace = this.bottomSpace = ResourceUtils.dp2px(space);
    }

    public SpacesItemDecoration buildBottomSpace(int bottomSpace) {
        this.bottomSpace = ResourceUtils.dp2px(bottomSpace);
        return this;
    }

    public SpacesItemDecoration buildEndAdd(boolean endAdd) {
        this.endAdd = endAdd;
        return this;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void buildOthers(boolean others) {
        this.others = others;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (top && parent.getChildLayoutPosition(view) == 0) {
            outRect.top = topSpace;
        }
        // With top and others both true, every item gets a top gap. With others alone, the first
        // item gets none.
        if (others && parent.getChildLayoutPosition(view) != 0) {
            outRect.top = topSpace;
        }
        // The layout position is compared with the adapter item count, so the bottom gap lands
        // only on the last item.
        if (endAdd && parent.getAdapter() != null && parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = bottomSpace;
        }
    }
}
