/*
 * Binds a layout whose root is a Toolbar holding a TextView, a RelativeLayout and a second
 * TextView, with each one exposed as a final field. inflate creates the tree and delegates to
 * bind. bind resolves the children by ID in order and throws with the first one it cannot find.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class CommonToolbarNewElevationLayoutBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView titleText;

    public CommonToolbarNewElevationLayoutBinding(@NonNull Toolbar rootView,
            @NonNull TextView actionText, @NonNull Toolbar toolbar,
            @NonNull RelativeLayout contentLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonToolbarNewElevationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonToolbarNewElevationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the result is the inflated Toolbar root. When
        // attachToParent is true, the next step adds it and requires a non-null parent.
        View root = inflater.inflate(2131493022, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonToolbarNewElevationLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = 2131296400;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            // The root is reused as the toolbar rather than looked up. The cast throws
            // ClassCastException if the layout's root is some other view.
            Toolbar toolbar = (Toolbar) rootView;

            id = 2131298066;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // This ID comes from the imported library R class, so the layout must carry that
            // library's ID on the view.
            id = R.id.toolbar_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // toolbar and rootView receive the same instance, so getRoot() and the toolbar field
            // are one object.
            return new CommonToolbarNewElevationLayoutBinding(toolbar, actionText, toolbar,
                    contentLayout, titleText);
        }
        // The failed ID is converted to its package:type/name form so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
