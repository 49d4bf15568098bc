/*
 * Holds typed references to the root and eleven child views of one inflated layout, so callers
 * reach them as fields instead of repeated lookups. Either inflate overload inflates the layout
 * resource, optionally attaches it to a parent, and hands the root to bind. bind finds each child
 * by id in a fixed order and then calls the constructor. The fields are final and set once, so a
 * binding stays tied to the view tree it was built from, and a layout lacking any required child
 * fails fast in bind.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvedor.hzd.mvp.ui.widget.view.UnionPayBannerViewPager;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityUnionPayListBinding implements ViewBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final UnionPayBannerViewPager bannerPager;

  @NonNull
  public final AutoLinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AutoRelativeLayout relativeLayout;

  public ActivityUnionPayListBinding(@NonNull AutoRelativeLayout rootView, @NonNull Button button,
      @NonNull ImageView imageView, @NonNull XRecyclerView recyclerView,
      @NonNull UnionPayBannerViewPager bannerPager, @NonNull AutoLinearLayout linearLayout,
      @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull TextView textView2,
      @NonNull ImageView imageView3, @NonNull TextView textView3,
      @NonNull AutoRelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.bannerPager = bannerPager;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.imageView3 = imageView3;
    this.textView3 = textView3;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionPayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // but inflate then returns the layout's own root rather than the parent, which is what bind
    // needs, and attaching is done by hand below.
    View root = inflater.inflate(2131492982, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionPayListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in a fixed order and stop at the first miss; for example, if the button and
    // first image are found but the list is not, id still holds the list's id when the block
    // exits, later views are never searched, and the exception names that list id.
    missingId: {
      id = 2131296500;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131296501;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296536;
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131296544;
      UnionPayBannerViewPager bannerPager = rootView.findViewById(id);
      if (bannerPager == null) {
        break missingId;
      }

      id = 2131296732;
      AutoLinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131296969;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297993;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131298284;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131298382;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131298383;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131298384;
      AutoRelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast happens here, last, so a
      // root of the wrong type surfaces as ClassCastException only after every child was found.
      return new ActivityUnionPayListBinding((AutoRelativeLayout) rootView, button, imageView,
          recyclerView, bannerPager, linearLayout, textView, imageView2, textView2, imageView3,
          textView3, relativeLayout);
    }
    // getResourceName turns the failing id into its package:type/name form for the message, and
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
