/*
 * Binds activity_main_layout, giving typed access to the root ConstraintLayout, a FrameLayout and
 * a CommonTabLayout. bind looks up contentFrame and then tabLayout and returns a binding only when
 * both exist. Otherwise it throws NullPointerException with the missing id's resource name.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.fenvedor.hzd.R;

public final class ActivityMainLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from id contentFrame, not from an id matching this field's name.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CommonTabLayout tabLayout;

  public ActivityMainLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull CommonTabLayout tabLayout) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and has no container
    // layout params, so the caller must place getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contentFrame;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // bind must receive this layout's root, because the cast to ConstraintLayout throws
      // ClassCastException for any other view type.
      return new ActivityMainLayoutBinding((ConstraintLayout) rootView, fragmentContainer,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
