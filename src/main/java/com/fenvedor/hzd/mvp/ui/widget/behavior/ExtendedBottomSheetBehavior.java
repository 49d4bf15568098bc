package com.fenvedor.hzd.mvp.ui.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet whose half-expanded state (6) stops at a given distance from the top of its
 * parent, in pixels, instead of at a ratio of the parent's height.
 */
public class ExtendedBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    private int halfOffset = -1;

    public ExtendedBottomSheetBehavior() {
    }

    public ExtendedBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHalfOffset(int halfOffset) {
        this.halfOffset = halfOffset;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        int height = parent.getHeight();
        if (halfOffset > 0 && height > halfOffset) {
            setHalfExpandedRatio(1f - (float) halfOffset / height);
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> ExtendedBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ExtendedBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ExtendedBottomSheetBehavior");
        }
        return (ExtendedBottomSheetBehavior<V>) behavior;
    }
}
