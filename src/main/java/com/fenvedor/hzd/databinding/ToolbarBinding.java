/*
 * Holds typed references to the views of a toolbar layout whose root is a RelativeLayout: a title
 * text, three image buttons and an inner RelativeLayout. The inflate overloads build the layout
 * from its resource and pass the root to bind. bind looks up each child by id and fails fast with
 * a NullPointerException naming the first id it cannot find. A binding is made only from a
 * complete set of views, so every field is set and final once the constructor returns.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ImageButton middleBtn;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton leftBtn,
      @NonNull ImageButton middleBtn, @NonNull ImageButton rightBtn,
      @NonNull RelativeLayout toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.middleBtn = middleBtn;
    this.rightBtn = rightBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from it. attachToRoot stays false so the call returns the layout root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(2131493346, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if the middle button is
    // absent, id is left at the middle button's id and the right button is never searched.
    missingId: {
      id = 2131297460;
      ImageButton leftBtn = (ImageButton) rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = 2131297477;
      ImageButton middleBtn = (ImageButton) rootView.findViewById(id);
      if (middleBtn == null) {
        break missingId;
      }

      id = 2131297478;
      ImageButton rightBtn = (ImageButton) rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = 2131297873;
      RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The title is looked up with a constant from the imported R class rather than a literal id.
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's RelativeLayout root; any other type
      // throws ClassCastException.
      return new ToolbarBinding((RelativeLayout) rootView, leftBtn, middleBtn, rightBtn, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
