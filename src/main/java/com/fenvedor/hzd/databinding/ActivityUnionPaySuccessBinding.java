/*
 * Holds typed references to a layout rooted at an AutoLinearLayout with three text views, a
 * relative layout and a button. A caller gets an instance from inflate, which inflates the
 * resource and calls bind, or calls bind directly on an existing view. bind resolves the five
 * children by id in a fixed order before calling the constructor.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityUnionPaySuccessBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AutoRelativeLayout relativeLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Button button;

  public ActivityUnionPaySuccessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView textView, @NonNull AutoRelativeLayout relativeLayout,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull Button button) {
    this.rootView = rootView;
    this.textView = textView;
    this.relativeLayout = relativeLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.button = button;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and stays detached; the caller
    // adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492984, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionPaySuccessBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    // The five ids are tried one after another; the first that findViewById cannot resolve inside
    // rootView ends the block, and no view after it is looked up.
    missingId: {
      id = 2131296504;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297005;
      AutoRelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131297006;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297007;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297791;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The cast needs the root to be an AutoLinearLayout; any other view type throws
      // ClassCastException even though every child was found.
      return new ActivityUnionPaySuccessBinding((AutoLinearLayout) rootView, textView,
          relativeLayout, textView2, textView3, button);
    }
    // Builds the message from the resource name of the failing id, so the report shows a readable
    // name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
