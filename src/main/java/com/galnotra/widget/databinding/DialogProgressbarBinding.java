/*
 * Binds the dialog_progressbar layout, whose root view is itself a ProgressBarLayout. There are no
 * child lookups, so rootView and progressBar refer to the same object. inflate builds the view and
 * passes it to bind, which only checks for null and casts.
 */
package com.galnotra.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnotra.widget.ProgressBarLayout;
import com.galnotra.widget.R;

public final class DialogProgressbarBinding implements ViewBinding {
  @NonNull
  public final ProgressBarLayout rootView;

  /**
   * Same instance as rootView; bind fills both from the one root.
   */
  @NonNull
  public final ProgressBarLayout progressBar;

  public DialogProgressbarBinding(@NonNull ProgressBarLayout rootView,
      @NonNull ProgressBarLayout progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressbarBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts without error and produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    ProgressBarLayout progressBar = (ProgressBarLayout) rootView;

    return new DialogProgressbarBinding((ProgressBarLayout) rootView, progressBar);
  }
}
