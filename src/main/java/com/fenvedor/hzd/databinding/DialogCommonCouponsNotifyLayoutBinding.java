/*
 * Binds a dialog layout with a ConstraintLayout root and twelve required children: two
 * AppCompatTextViews, an AppCompatImageView, a plain View, a plain ImageView and seven more
 * AppCompatTextViews. inflate creates the tree and calls bind. bind looks up all twelve in
 * declaration order and builds the binding only if every lookup succeeds; otherwise it throws with
 * the first missing ID. All fields are final and set once, so a binding never changes which views
 * it points to.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCommonCouponsNotifyLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Typed as View, so any view type carrying this ID satisfies the lookup, but callers get only
     * View methods through it.
     */
    @NonNull
    public final View divider;

    /**
     * Typed as a plain ImageView, unlike the AppCompatImageView field above. The lookup result is
     * cast on assignment, so a view of another class with this ID throws ClassCastException.
     */
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final AppCompatTextView detailText1;

    @NonNull
    public final AppCompatTextView detailText2;

    @NonNull
    public final AppCompatTextView detailText3;

    @NonNull
    public final AppCompatTextView detailText4;

    @NonNull
    public final AppCompatTextView detailText5;

    @NonNull
    public final AppCompatTextView detailText6;

    @NonNull
    public final AppCompatTextView detailText7;

    /**
     * Stores the thirteen references as given and does not check them itself. bind is the path
     * that ensures none are null.
     */
    public DialogCommonCouponsNotifyLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatImageView iconImage, @NonNull View divider,
            @NonNull ImageView closeImage, @NonNull AppCompatTextView detailText1,
            @NonNull AppCompatTextView detailText2, @NonNull AppCompatTextView detailText3,
            @NonNull AppCompatTextView detailText4, @NonNull AppCompatTextView detailText5,
            @NonNull AppCompatTextView detailText6, @NonNull AppCompatTextView detailText7) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.closeImage = closeImage;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonCouponsNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonCouponsNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent without attaching, so the root gets
        // parent-derived layout params and the root itself is returned. A true attachToParent then
        // adds it explicitly, which needs a non-null parent.
        View root = inflater.inflate(2131493044, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonCouponsNotifyLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Each step writes the ID into id before the lookup, so breaking out leaves id on the
        // failing ID. Lookups follow declaration order. For example, if both the plain View and
        // the last AppCompatTextView are missing, only the plain View's ID is reported.
        missingId: {
            id = 2131296368;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131296379;
            AppCompatTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131296867;
            AppCompatImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131296872;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = 2131297324;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = 2131298198;
            AppCompatTextView detailText1 = rootView.findViewById(id);
            if (detailText1 == null) {
                break missingId;
            }

            id = 2131298200;
            AppCompatTextView detailText2 = rootView.findViewById(id);
            if (detailText2 == null) {
                break missingId;
            }

            id = 2131298201;
            AppCompatTextView detailText3 = rootView.findViewById(id);
            if (detailText3 == null) {
                break missingId;
            }

            id = 2131298208;
            AppCompatTextView detailText4 = rootView.findViewById(id);
            if (detailText4 == null) {
                break missingId;
            }

            id = 2131298209;
            AppCompatTextView detailText5 = rootView.findViewById(id);
            if (detailText5 == null) {
                break missingId;
            }

            id = 2131298223;
            AppCompatTextView detailText6 = rootView.findViewById(id);
            if (detailText6 == null) {
                break missingId;
            }

            id = 2131298224;
            AppCompatTextView detailText7 = rootView.findViewById(id);
            if (detailText7 == null) {
                break missingId;
            }

            // Reached only after all twelve lookups are non-null. The root is cast to
            // ConstraintLayout without a check, so another root type throws ClassCastException.
            return new DialogCommonCouponsNotifyLayoutBinding((ConstraintLayout) rootView,
                    titleText, subtitleText, iconImage, divider, closeImage, detailText1,
                    detailText2, detailText3, detailText4, detailText5, detailText6, detailText7);
        }
        // getResourceName maps the ID to its package:type/name form. If the ID has no resource
        // name, Resources.NotFoundException is thrown instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
