/*
 * Binds a layout with a ConstraintLayout root to its single CountDownView child. inflate builds
 * the tree, and bind checks that the child exists before wrapping both.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnotra.widget.countdown.CountDownView;

public final class ActivitySplashPageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CountDownView countDownView;

  public ActivitySplashPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownView countDownView) {
    this.rootView = rootView;
    this.countDownView = countDownView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout's root, then adds it to parent only on
    // request. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131492952, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a missing CountDownView is the only way to reach the exception, so id
    // always names it there.
    missingId: {
      id = 2131296866;
      CountDownView countDownView = (CountDownView) rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new ActivitySplashPageLayoutBinding((ConstraintLayout) rootView, countDownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
