/*
 * Binds a small layout that holds a progress bar and a text view under a ConstraintLayout root.
 * inflate builds the tree from a fixed layout id and passes the root to bind. bind requires both
 * children, looked up in that order, before it builds the binding.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogMigrateLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  public DialogMigrateLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMigrateLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached, and the inflater creates no layout params for it
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMigrateLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493054, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMigrateLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the progress bar is missing, the text view is never looked up, and the exception names
    // the progress bar's id.
    missingId: {
      id = 2131297748;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297755;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new DialogMigrateLoadingLayoutBinding((ConstraintLayout) rootView, progressBar,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
