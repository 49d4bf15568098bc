/*
 * Wraps a single banner image inside a RelativeLayout root. inflate builds the layout, and bind
 * looks up the one image by id. If the image is absent, bind throws a NullPointerException naming
 * that id, so a returned binding always has both views set.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UnionPayBannerImgLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  public UnionPayBannerImgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnionPayBannerImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnionPayBannerImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind requires; a
    // parent only lends layout params.
    View root = inflater.inflate(2131493357, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionPayBannerImgLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      id = 2131297205;
      ImageView bannerImg = (ImageView) rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it must itself be a RelativeLayout or a
      // ClassCastException is thrown.
      return new UnionPayBannerImgLayoutBinding((RelativeLayout) rootView, bannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
