/*
 * Binds a layout with no bound children, exposing only its ConstraintLayout root. inflate builds
 * the layout from its resource, and bind wraps the root after checking that it is non-null. The
 * cast fails with ClassCastException for any other root type.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewAlarmClockFootViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewAlarmClockFootViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlarmClockFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlarmClockFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind expects, rather
    // than the parent.
    View root = inflater.inflate(2131493364, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlarmClockFootViewBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is rootView, since @NonNull is not
    // checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewAlarmClockFootViewBinding((ConstraintLayout) rootView);
  }
}
