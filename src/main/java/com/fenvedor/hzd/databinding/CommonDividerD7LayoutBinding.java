/*
 * Wraps a layout that is only a ConstraintLayout root, with no child lookups, so bind needs no ID
 * checks. inflate inflates the layout, adds it to the parent when asked, and hands the root to
 * bind.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommonDividerD7LayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public CommonDividerD7LayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDividerD7LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDividerD7LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493017, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDividerD7LayoutBinding bind(@NonNull View rootView) {
        // This explicit guard is the only check. A null root throws a NullPointerException
        // labelled rootView before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new CommonDividerD7LayoutBinding((ConstraintLayout) rootView);
    }
}
