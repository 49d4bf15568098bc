/*
 * Keeps a typed reference to the single RecyclerView in the fragment_near_station_layout layout,
 * alongside its RelativeLayout root. Both inflate overloads end in bind. bind looks up that one id
 * and throws a NullPointerException naming it when it is absent; otherwise it casts the root and
 * builds the binding.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class FragmentNearStationLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentNearStationLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNearStationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_near_station_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one lookup, a failure here always reports recyclerView. A root that is not a
     * RelativeLayout fails at the cast with ClassCastException instead.
     */
    @NonNull
    public static FragmentNearStationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the view that is not found.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentNearStationLayoutBinding((RelativeLayout) rootView, recyclerView);
        }
        // Only reachable through the break above, so id is the recyclerView id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
