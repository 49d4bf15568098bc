/*
 * Binds a dialog layout whose ConstraintLayout root holds two AppCompatTextViews and two
 * TextViews, and exposes each one as a final field. You can call inflate, which builds the view
 * tree and passes its root to bind, or you can call bind on a view that already exists. bind looks
 * up each child by ID and either returns the binding or throws with the first ID it could not
 * find.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommonDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView firstButton;

    @NonNull
    public final AppCompatTextView secondButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    public CommonDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView firstButton, @NonNull AppCompatTextView secondButton,
            @NonNull TextView contentText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the value it returns is the inflated root
        // and not the parent. Attaching happens by hand in the next step, and a true flag with a
        // null parent makes addView throw NullPointerException.
        View root = inflater.inflate(2131493016, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Lookups run in field order and stop at the first null. If several views are missing,
        // only the first one's ID is reported.
        missingId: {
            id = 2131296365;
            AppCompatTextView firstButton = rootView.findViewById(id);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131296379;
            AppCompatTextView secondButton = rootView.findViewById(id);
            if (secondButton == null) {
                break missingId;
            }

            id = 2131296858;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = 2131298061;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new CommonDialogLayoutBinding((ConstraintLayout) rootView, firstButton,
                    secondButton, contentText, titleText);
        }
        // getResourceName turns the integer ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
