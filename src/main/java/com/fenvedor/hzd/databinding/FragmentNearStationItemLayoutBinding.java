/*
 * Keeps typed references to the views of the fragment_near_station_item_layout layout, whose root
 * is a RelativeLayout. Both inflate overloads end in bind, which looks up 11 views by id in a
 * fixed order. It throws a NullPointerException naming the first id it cannot find; otherwise it
 * casts the root and passes every view to the constructor. The two RecyclerView fields,
 * recyclerView1 and wh, are only located here, and no adapter or layout manager is set on them in
 * this code.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class FragmentNearStationItemLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Found by the id relativeLayout. It is a different object from rootView unless the root
     * itself carries that id, since findViewById also checks the view it is called on.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final ImageView t3IvState;

    @NonNull
    public final TextView t3Tvtype;

    @NonNull
    public final ImageView t3Type;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView titleType;

    @NonNull
    public final RecyclerView wh;

    @NonNull
    public final ImageView wtyIv;

    public FragmentNearStationItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout,
            @NonNull RecyclerView recyclerView1, @NonNull ImageView t3IvState, @NonNull TextView t3Tvtype,
            @NonNull ImageView t3Type, @NonNull TextView titleTv, @NonNull ImageView titleType,
            @NonNull RecyclerView wh, @NonNull ImageView wtyIv) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView1 = recyclerView1;
        this.t3IvState = t3IvState;
        this.t3Tvtype = t3Tvtype;
        this.t3Type = t3Type;
        this.titleTv = titleTv;
        this.titleType = titleType;
        this.wh = wh;
        this.wtyIv = wtyIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNearStationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearStationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then attaches below only if asked; attachToParent set to
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_near_station_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, which is checked only by the cast after all 11 lookups
     * succeed; a root of another type throws ClassCastException there.
     */
    @NonNull
    public static FragmentNearStationItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is not found.
        missingId: {
            // Order matters only for which id is reported: with both cardView and wty_iv missing,
            // the message names cardView, because the break happens at the first lookup.
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView1;
            RecyclerView recyclerView1 = rootView.findViewById(id);
            if (recyclerView1 == null) {
                break missingId;
            }
            id = R.id.t3_iv_state;
            ImageView t3IvState = rootView.findViewById(id);
            if (t3IvState == null) {
                break missingId;
            }
            id = R.id.t3_tvtype;
            TextView t3Tvtype = rootView.findViewById(id);
            if (t3Tvtype == null) {
                break missingId;
            }
            id = R.id.t3_type;
            ImageView t3Type = rootView.findViewById(id);
            if (t3Type == null) {
                break missingId;
            }
            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.title_type;
            ImageView titleType = rootView.findViewById(id);
            if (titleType == null) {
                break missingId;
            }
            id = R.id.wh;
            RecyclerView wh = rootView.findViewById(id);
            if (wh == null) {
                break missingId;
            }
            id = R.id.wty_iv;
            ImageView wtyIv = rootView.findViewById(id);
            if (wtyIv == null) {
                break missingId;
            }
            // Arguments are positional and several share a type (four ImageViews, two TextViews,
            // two RecyclerViews), so this order must match the constructor exactly; exchanging
            // titleTv and t3Tvtype, for instance, would still compile.
            return new FragmentNearStationItemLayoutBinding((RelativeLayout) rootView, cardView, linearLayout,
                    relativeLayout, recyclerView1, t3IvState, t3Tvtype, t3Type, titleTv, titleType, wh, wtyIv);
        }
        // Reached only by a break, so id holds the id of the failed lookup; getResourceName turns
        // that int into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
