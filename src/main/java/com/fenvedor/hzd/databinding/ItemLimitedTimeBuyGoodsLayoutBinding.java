/*
 * Binds a ConstraintLayout item that holds an image, six text views and a LinearLayout, and
 * exposes each as a final field. inflate builds the tree and passes it to bind. bind resolves the
 * children in a fixed order, image first and LinearLayout last, and builds the binding only when
 * all eight are present. Otherwise it throws a NullPointerException naming the first id that could
 * not be found. getRoot hands back the same root view that bind was given.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A binding holds references only and keeps no data of its own, so one instance can be reused for
 * as long as its view tree lives.
 */
public final class ItemLimitedTimeBuyGoodsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final AppCompatTextView text6;

  @NonNull
  public final LinearLayout linearLayout;

  public ItemLimitedTimeBuyGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4,
      @NonNull AppCompatTextView text5, @NonNull AppCompatTextView text6,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitedTimeBuyGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without any container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitedTimeBuyGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and the add is done separately below.
    View root = inflater.inflate(2131493135, parent, false);
    // When this is true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitedTimeBuyGoodsLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first one to return null ends the block, so the
      // children after it are never searched.
      id = 2131297330;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131298239;
      AppCompatTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131298241;
      AppCompatTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131298244;
      AppCompatTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131298247;
      AppCompatTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131298248;
      AppCompatTextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131298253;
      AppCompatTextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = 2131298440;
      // The LinearLayout is the last child checked, so it is reported only when every earlier
      // lookup succeeded.
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other class throws ClassCastException here
      // instead of the missing-view error.
      return new ItemLimitedTimeBuyGoodsLayoutBinding((ConstraintLayout) rootView, image, text1,
          text2, text3, text4, text5, text6, linearLayout);
    }
    // The failed lookup's id is turned into its resource name for the message. If the image and
    // the LinearLayout are both absent, the image's id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
