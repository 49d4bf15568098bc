/*
 * Binds the fragment_travel_search_result_layout resource: a ConstraintLayout root with a divider,
 * a messageLayout holding messageText, a LinearLayout called tabLayout, a SlidingTabLayout and a
 * ViewPager. inflate builds the tree and passes it to bind. bind resolves six ids in field order
 * and either returns a complete instance or throws, naming the first id it could not find.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvedor.hzd.R;

public final class FragmentTravelSearchResultLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * divider is a plain View, so any view type under that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final SlidingTabLayout stTabLayout;

  /**
   * tabLayout is a LinearLayout, while stTabLayout above is the SlidingTabLayout. The two names
   * differ only by the st prefix.
   */
  @NonNull
  public final LinearLayout tabLayout;

  /**
   * vpTabLayout is the androidx ViewPager, not the CustomViewPager held by
   * FragmentNewTravelLayoutBinding.
   */
  @NonNull
  public final ViewPager vpTabLayout;

  public FragmentTravelSearchResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ConstraintLayout messageLayout,
      @NonNull TextView messageText, @NonNull SlidingTabLayout stTabLayout,
      @NonNull LinearLayout tabLayout, @NonNull ViewPager vpTabLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.stTabLayout = stTabLayout;
    this.tabLayout = tabLayout;
    this.vpTabLayout = vpTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. The root is added to it by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_travel_search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelSearchResultLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Example: if messageText is absent, divider and messageLayout are found first. The break then
    // leaves id at R.id.messageText, so the error names that resource, and stTabLayout and the
    // later ids are never checked.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      ConstraintLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.stTabLayout;
      SlidingTabLayout stTabLayout = rootView.findViewById(id);
      if (stTabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpTabLayout;
      ViewPager vpTabLayout = rootView.findViewById(id);
      if (vpTabLayout == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Another root type throws ClassCastException after
      // all six children were found.
      return new FragmentTravelSearchResultLayoutBinding((ConstraintLayout) rootView, divider,
          messageLayout, messageText, stTabLayout, tabLayout, vpTabLayout);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
