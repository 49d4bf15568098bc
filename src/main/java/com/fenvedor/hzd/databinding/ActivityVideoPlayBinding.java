/*
 * Binds a layout rooted at an AutoRelativeLayout with two image views, a button and the platform
 * VideoView, exposing each as a field. Creation goes inflate, then bind, then the constructor;
 * bind searches the tree for each child by id and stops with an exception at the first one not
 * found.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button button;

  @NonNull
  public final VideoView videoView;

  public ActivityVideoPlayBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull Button button,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.button = button;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492986, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    // Each assignment to id comes right before its lookup, so after a break id is always the id
    // that just failed, not one found earlier.
    missingId: {
      id = 2131297344;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297703;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131297838;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131298430;
      // findViewById is generic, so if the view with this id is not an android.widget.VideoView
      // the assignment throws ClassCastException rather than reaching the null check.
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Only a complete set of four children and an AutoRelativeLayout root produce a binding.
      return new ActivityVideoPlayBinding((AutoRelativeLayout) rootView, imageView, imageView2,
          button, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
