/*
 * Binds a layout with an AutoLinearLayout root to one ImageView and two TextViews. inflate creates
 * the view tree and passes its root to bind. bind looks up the three children in turn and either
 * returns a populated instance or throws, naming the first one missing.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityTrafficBillBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public ActivityTrafficBillBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflater returns it rather than parent. The following
    // addView attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(2131492956, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficBillBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets the code after the block report exactly which view was
    // absent. For example, if the ImageView is found but the first TextView is not, id is left at
    // the first TextView's ID.
    missingId: {
      id = 2131298084;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298085;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131298086;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityTrafficBillBinding((AutoLinearLayout) rootView, imageView, textView1,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
