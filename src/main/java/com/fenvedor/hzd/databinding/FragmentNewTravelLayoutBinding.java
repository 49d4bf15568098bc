/*
 * Holds typed references to the views of the fragment_new_travel_layout resource: a LinearLayout
 * root with a SlidingTabLayout and a CustomViewPager. Both inflate overloads build the view tree
 * and hand it to bind, which looks up each child by id and stops at the first one absent. An
 * instance returned by bind therefore has every field set.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.view.CustomViewPager;

public final class FragmentNewTravelLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stSubOrder;

  @NonNull
  public final CustomViewPager vpSubOrder;

  public FragmentNewTravelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout stSubOrder, @NonNull CustomViewPager vpSubOrder) {
    this.rootView = rootView;
    this.stSubOrder = stSubOrder;
    this.vpSubOrder = vpSubOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTravelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTravelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root's layout params come from it, and attachment is
    // done by hand below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_travel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTravelLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order. The first missing view breaks out of the block with id still
    // holding its value. For example, a layout without vp_subOrder leaves id at R.id.vp_subOrder,
    // and the error names that resource.
    missingId: {
      id = R.id.st_subOrder;
      SlidingTabLayout stSubOrder = rootView.findViewById(id);
      if (stSubOrder == null) {
        break missingId;
      }

      id = R.id.vp_subOrder;
      CustomViewPager vpSubOrder = rootView.findViewById(id);
      if (vpSubOrder == null) {
        break missingId;
      }

      return new FragmentNewTravelLayoutBinding((LinearLayout) rootView, stSubOrder, vpSubOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
