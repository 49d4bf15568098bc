/*
 * Wraps a layout that is just a ConstraintLayout root with no children to resolve. inflate
 * inflates it, optionally attaches it, and returns the result of bind, which only checks for null
 * and casts.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommonDividerLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public CommonDividerLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDividerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDividerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493018, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDividerLayoutBinding bind(@NonNull View rootView) {
        // There are no child lookups that could fail first, so this guard is where a null root is
        // reported, under the label rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is unchecked by any instanceof test, so a root of another view type throws
        // ClassCastException.
        return new CommonDividerLayoutBinding((ConstraintLayout) rootView);
    }
}
