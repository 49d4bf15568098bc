/*
 * Binds the widget_progress_bar layout: a LinearLayout holding a ContentLoadingProgressBar and a
 * text view. It is used on its own through inflate, and also through bind by WidgetLoadingBinding,
 * which passes in the root of an included copy of this layout. In both cases bind finds the two
 * children by ID, and the first one missing makes it throw with that ID's name.
 */
package com.galnotra.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.galnotra.widget.R;

public final class WidgetProgressBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the imgProgress ID.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Bound from the tvProgress ID.
   */
  @NonNull
  public final AppCompatTextView progressText;

  public WidgetProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull AppCompatTextView progressText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; when attachToParent is true it must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static WidgetProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is looked up first, so if both views are absent the message names
      // imgProgress.
      id = R.id.imgProgress;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      AppCompatTextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      // The root, whether inflated here or passed in by WidgetLoadingBinding, must be a
      // LinearLayout or this cast throws.
      return new WidgetProgressBarBinding((LinearLayout) rootView, progressBar, progressText);
    }
    // The ID left by the failed lookup becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
