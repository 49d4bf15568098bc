/*
 * Wraps the fragment_navigation_drawer layout, whose root is itself an ExpandableListView, so the
 * binding does no child lookups. Both inflate overloads end in bind, which only checks and casts
 * the root, so rootView and rootListView always reference the same object.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
    @NonNull
    public final ExpandableListView rootView;

    @NonNull
    public final ExpandableListView rootListView;

    public FragmentNavigationDrawerBinding(@NonNull ExpandableListView rootView,
            @NonNull ExpandableListView rootListView) {
        this.rootView = rootView;
        this.rootListView = rootListView;
    }

    @Override
    @NonNull
    public ExpandableListView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // below.
        View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
        // Casting null would succeed without error, so without this check the binding would be
        // built with two null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the list view.
        ExpandableListView rootListView = (ExpandableListView) rootView;

        // Both fields receive the same instance. A root of any other type has already thrown
        // ClassCastException at the cast above.
        return new FragmentNavigationDrawerBinding(rootListView, rootListView);
    }
}
