/*
 * Binds a toolbar layout whose root is itself a Toolbar, containing a TextView, a RelativeLayout
 * and a second TextView. inflate builds the tree and calls bind. bind resolves the children by ID
 * in a fixed order and throws with the first missing ID if any lookup returns null.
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

public final class CommonToolbarElevationLayoutBinding implements ViewBinding {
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

    public CommonToolbarElevationLayoutBinding(@NonNull Toolbar rootView,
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
    public static CommonToolbarElevationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonToolbarElevationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent without attaching, so the return value is the Toolbar root.
        // A true attachToParent then needs a non-null parent.
        View root = inflater.inflate(2131493020, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonToolbarElevationLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = 2131296400;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            // The root is the Toolbar, so no lookup is needed here. The cast throws
            // ClassCastException if the root is another view type.
            Toolbar toolbar = (Toolbar) rootView;

            id = 2131298066;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // This ID comes from the imported library R class rather than this package's own IDs.
            // The layout must use that ID for the lookup to succeed.
            id = R.id.toolbar_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The same Toolbar instance is passed as both rootView and toolbar, so getRoot() and
            // the toolbar field always refer to one object.
            return new CommonToolbarElevationLayoutBinding(toolbar, actionText, toolbar,
                    contentLayout, titleText);
        }
        // getResourceName converts the failed ID into its package:type/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
