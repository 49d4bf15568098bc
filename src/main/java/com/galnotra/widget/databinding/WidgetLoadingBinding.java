/*
 * Binds the widget_loading layout, a LinearLayout root whose loadView child is the root of an
 * included progress-bar layout. The binding does not hold that child view directly. Instead it
 * holds a nested WidgetProgressBarBinding built from it, so callers reach the progress bar and its
 * text through loadingProgress.
 */
package com.galnotra.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnotra.widget.R;

public final class WidgetLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built from the view with ID loadView; its own getRoot returns that view.
   */
  @NonNull
  public final WidgetProgressBarBinding loadingProgress;

  public WidgetLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetProgressBarBinding loadingProgress) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the included root is looked up here; its inner views are resolved by the nested bind.
      id = R.id.loadView;
      View loadView = rootView.findViewById(id);
      if (loadView == null) {
        break missingId;
      }
      // The nested bind needs loadView to be a LinearLayout containing imgProgress and tvProgress.
      // If one is absent, it throws its own exception naming that inner ID, not loadView.
      WidgetProgressBarBinding binding_loadingProgress = WidgetProgressBarBinding.bind(loadView);

      // Throws ClassCastException if the outer root is not a LinearLayout.
      return new WidgetLoadingBinding((LinearLayout) rootView, binding_loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
