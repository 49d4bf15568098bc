/*
 * Binds a banner layout made of a ViewPager and a row of dots inside an AutoRelativeLayout root.
 * inflate builds it from the layout resource, and bind resolves the dot row and the pager by id.
 * bind throws a NullPointerException with the resource name of the first view that is missing. The
 * fullLayout field is not looked up: bind takes it from the root view itself.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class UnionPayBannerViewLayoutBinding implements ViewBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout dotLayout;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final AutoRelativeLayout fullLayout;

  @NonNull
  public final ViewPager viewPager;

  public UnionPayBannerViewLayoutBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout dotLayout, @NonNull AutoRelativeLayout fullLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotLayout = dotLayout;
    this.fullLayout = fullLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnionPayBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnionPayBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind expects; attaching
    // happens afterwards, and only when asked.
    View root = inflater.inflate(2131493358, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionPayBannerViewLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      id = 2131297414;
      AutoLinearLayout dotLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (dotLayout == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. The cast throws ClassCastException if
      // the root is of another type, before the pager is searched.
      AutoRelativeLayout fullLayout = (AutoRelativeLayout) rootView;

      id = 2131298433;
      // The pager is searched only after the dot row, so a layout missing both reports the dot
      // row's id.
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new UnionPayBannerViewLayoutBinding((AutoRelativeLayout) rootView, dotLayout,
          fullLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
