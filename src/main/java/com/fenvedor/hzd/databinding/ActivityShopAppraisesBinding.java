/*
 * Gives typed access to the views of one layout whose root is an AutoLinearLayout: three
 * RatingStar views, an XRecyclerView, a Button and a TextView. The inflate overloads build the
 * view tree and pass its root to bind. bind can also be called directly on an existing tree, and
 * it returns an instance only when all six children are found.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvedor.hzd.mvp.ui.widget.view.RatingStar;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityShopAppraisesBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final RatingStar ratingStarOne;

  @NonNull
  public final RatingStar ratingStarTwo;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RatingStar ratingStarThree;

  public ActivityShopAppraisesBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RatingStar ratingStarOne, @NonNull RatingStar ratingStarTwo,
      @NonNull XRecyclerView recyclerView, @NonNull Button button, @NonNull TextView textView,
      @NonNull RatingStar ratingStarThree) {
    this.rootView = rootView;
    this.ratingStarOne = ratingStarOne;
    this.ratingStarTwo = ratingStarTwo;
    this.recyclerView = recyclerView;
    this.button = button;
    this.textView = textView;
    this.ratingStarThree = ratingStarThree;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopAppraisesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAppraisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params for that
    // parent while still returning the layout's own root, which bind then casts. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(2131492949, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAppraisesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so breaking out leaves id on the first view not
    // found. When several views are missing, this order decides which one is named.
    missingId: {
      id = 2131297655;
      RatingStar ratingStarOne = (RatingStar) rootView.findViewById(id);
      if (ratingStarOne == null) {
        break missingId;
      }

      id = 2131297875;
      RatingStar ratingStarTwo = (RatingStar) rootView.findViewById(id);
      if (ratingStarTwo == null) {
        break missingId;
      }

      id = 2131297895;
      XRecyclerView recyclerView = (XRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297896;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131297897;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297916;
      RatingStar ratingStarThree = (RatingStar) rootView.findViewById(id);
      if (ratingStarThree == null) {
        break missingId;
      }

      // The casts here and above throw ClassCastException if the root or a found view has a
      // different type.
      return new ActivityShopAppraisesBinding((AutoLinearLayout) rootView, ratingStarOne,
          ratingStarTwo, recyclerView, button, textView, ratingStarThree);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
