/*
 * Binds a layout whose root is a Toolbar holding a TextView, an ImageView and a second TextView.
 * inflate builds the tree and passes the root to bind. bind looks up each child by ID in a fixed
 * order and throws with the first ID that returns null.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class CommonToolbarLayoutBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    public CommonToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull TextView actionText,
            @NonNull Toolbar toolbar, @NonNull ImageView iconImage, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.toolbar = toolbar;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root parent-derived layout
        // params and returns the root rather than the parent. Attaching is then done explicitly.
        View root = inflater.inflate(2131493021, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonToolbarLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = 2131296400;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            // No lookup is needed because the root itself is the Toolbar. A root of any other type
            // throws ClassCastException here.
            Toolbar toolbar = (Toolbar) rootView;

            id = 2131298066;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            // This ID is taken from the imported library R class, not from the IDs used by the
            // other lookups.
            id = R.id.toolbar_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The Toolbar root is passed twice, so rootView and toolbar always reference the same
            // object.
            return new CommonToolbarLayoutBinding(toolbar, actionText, toolbar, iconImage,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
