/*
 * Binds a layout whose root is a RelativeLayout holding two image buttons, a text view, an image
 * view and a surface view, exposing each as a final field. The inflate overloads inflate the
 * layout and pass its root to bind, which finds the children by id in order and throws on the
 * first one absent. One field, contentLayout, is not looked up at all: it is the root itself, so
 * contentLayout and rootView always refer to the same object.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityUnionPayScanCameraBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SurfaceView surfaceView;

  public ActivityUnionPayScanCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButton, @NonNull TextView textView,
      @NonNull ImageButton imageButton2, @NonNull ImageView imageView,
      @NonNull RelativeLayout contentLayout, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.textView = textView;
    this.imageButton2 = imageButton2;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionPayScanCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionPayScanCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the returned view the layout's own root; with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(2131492983, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionPayScanCameraBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = 2131296533;
      ImageButton imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = 2131296864;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297044;
      ImageButton imageButton2 = rootView.findViewById(id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = 2131297117;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup here: contentLayout is the root cast to RelativeLayout, so it cannot be missing,
      // and a root of another type fails with ClassCastException at this point, before the surface
      // view is searched.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = 2131297970;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      return new ActivityUnionPayScanCameraBinding((RelativeLayout) rootView, imageButton, textView,
          imageButton2, imageView, contentLayout, surfaceView);
    }
    // id holds the last id assigned before the break, e.g. the surface view's id if only that
    // lookup failed, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
