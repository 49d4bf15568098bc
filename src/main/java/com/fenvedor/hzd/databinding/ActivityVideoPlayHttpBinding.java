/*
 * Gives typed access to a layout rooted at an AutoRelativeLayout holding two image views, a button
 * and a VideoView from an imported player library rather than android.widget.VideoView. bind finds
 * the children by id, reuses the root itself as the relativeLayout field, and passes everything to
 * the constructor. inflate is the entry that creates the tree first.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityVideoPlayHttpBinding implements ViewBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button button;

  @NonNull
  public final AutoRelativeLayout relativeLayout;

  @NonNull
  public final VideoView videoView;

  public ActivityVideoPlayHttpBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull Button button,
      @NonNull AutoRelativeLayout relativeLayout, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.button = button;
    this.relativeLayout = relativeLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayHttpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492987, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayHttpBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    // The image views and button are checked before the player view, so when several are absent
    // the earliest in this order is the one reported.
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

      // relativeLayout is the root itself, cast rather than searched, so it always equals rootView
      // and never triggers the missing-view path.
      AutoRelativeLayout relativeLayout = (AutoRelativeLayout) rootView;

      id = 2131298431;
      // This VideoView comes from the imported player library; a view with this id of any other
      // class makes the generic findViewById assignment throw ClassCastException.
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoPlayHttpBinding((AutoRelativeLayout) rootView, imageView, imageView2,
          button, relativeLayout, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
