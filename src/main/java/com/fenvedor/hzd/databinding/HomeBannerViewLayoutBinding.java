/*
 * Binds the home_banner_view_layout resource: a RelativeLayout root holding an indicator
 * LinearLayout and a ViewPager. inflate builds the tree and calls bind, which finds the two
 * children by id and throws, naming the first one absent. The instance exposes the root twice,
 * once as rootView and once as newBannerContainer, so both fields refer to the same view.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvedor.hzd.R;

public final class HomeBannerViewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout indicatorContainer;

  /**
   * When built by bind, this is the same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout newBannerContainer;

  @NonNull
  public final ViewPager viewPager;

  public HomeBannerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull RelativeLayout newBannerContainer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.newBannerContainer = newBannerContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params here. It must be non-null when attachToParent is true,
    // since the root is then added to it.
    View root = inflater.inflate(R.layout.home_banner_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.indicator_container;
      LinearLayout indicatorContainer = rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // No lookup happens here, because newBannerContainer is the root itself. This step cannot
      // trigger the error, and id keeps R.id.indicator_container until the viewPager id is
      // assigned.
      RelativeLayout newBannerContainer = (RelativeLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed both as rootView and as newBannerContainer. Changes made through either
      // field act on one view.
      return new HomeBannerViewLayoutBinding((RelativeLayout) rootView, indicatorContainer,
          newBannerContainer, viewPager);
    }
    // The message names whichever of the two looked-up ids, indicator_container or viewPager, was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
