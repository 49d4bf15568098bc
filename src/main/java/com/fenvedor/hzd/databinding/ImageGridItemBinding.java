/*
 * Wraps one inflated layout, rooted in an AutoRelativeLayout, with typed references to its delete
 * button, image and actionLayout. inflate creates the view tree and hands its root to bind, which
 * checks the three children in order and builds the binding only if all are present.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

public final class ImageGridItemBinding implements ViewBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView image;

  /**
   * A child found by id, distinct from rootView unless the root itself carries that id, since
   * findViewById also checks the view it is called on.
   */
  @NonNull
  public final AutoRelativeLayout actionLayout;

  public ImageGridItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ImageView image,
      @NonNull AutoRelativeLayout actionLayout) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.image = image;
    this.actionLayout = actionLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493102, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, the root is added to parent before bind runs, so a missing child
    // still throws after the view is already attached.
    return bind(root);
  }

  @NonNull
  public static ImageGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131297691;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = 2131297692;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131297693;
      AutoRelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      return new ImageGridItemBinding((AutoRelativeLayout) rootView, deleteButton, image,
          actionLayout);
    }
    // Reached only through a break; for example, if deleteButton is found but image is not, id
    // still holds image's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
