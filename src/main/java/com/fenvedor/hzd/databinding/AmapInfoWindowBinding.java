/*
 * Binds a layout made of a LinearLayout root and one custom BubbleView child, found by id in bind
 * after inflate creates the tree. If the bubble view is absent, bind throws a NullPointerException
 * carrying its resource name instead of returning a binding.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.mvp.ui.widget.custom.BubbleView;

public final class AmapInfoWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BubbleView bubbleView;

  public AmapInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull BubbleView bubbleView) {
    this.rootView = rootView;
    this.bubbleView = bubbleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root, which bind expects.
    View root = inflater.inflate(2131492989, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmapInfoWindowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    // With a single lookup the reported id can only be the bubble view's.
    missingId: {
      id = 2131297218;
      BubbleView bubbleView = rootView.findViewById(id);
      if (bubbleView == null) {
        break missingId;
      }

      // Both the bubble view and a LinearLayout root are required; the root cast fails with
      // ClassCastException otherwise.
      return new AmapInfoWindowBinding((LinearLayout) rootView, bubbleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
