/*
 * Binds a screen made of a back ImageButton, a SlidingTabLayout and a ViewPager inside a
 * ConstraintLayout root. bind finds the three children by ID in that order, and the holder exists
 * only if all three are present; otherwise a NullPointerException names the first one not found.
 * This class does not link the tab strip to the pager.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityCouponBusLineLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityCouponBusLineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull SlidingTabLayout tablayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBusLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBusLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself is returned for bind; addView attaches it
    // only when asked and then needs a non-null parent.
    View root = inflater.inflate(2131492914, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBusLineLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it naming the view that was not found.
    missingId: {
      id = 2131296357;
      ImageButton back = (ImageButton) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = 2131297992;
      SlidingTabLayout tablayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = 2131298449;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException after
      // all three children were found.
      return new ActivityCouponBusLineLayoutBinding((ConstraintLayout) rootView, back, tablayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
