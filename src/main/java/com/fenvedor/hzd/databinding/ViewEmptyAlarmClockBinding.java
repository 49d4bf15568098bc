/*
 * Wraps a layout with no bound children, exposing only its ConstraintLayout root through getRoot.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ViewEmptyAlarmClockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewEmptyAlarmClockBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyAlarmClockBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with the message rootView, since the cast
    // below would let null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ViewEmptyAlarmClockBinding((ConstraintLayout) rootView);
  }
}
