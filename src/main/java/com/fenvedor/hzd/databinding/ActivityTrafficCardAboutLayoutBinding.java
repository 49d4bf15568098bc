/*
 * Binds one layout whose LinearLayout root holds four image views, three plain views, eight text
 * views and an included toolbar. inflate creates the view tree and passes its root to bind, which
 * looks up each child in a fixed order and builds the instance through the constructor. The
 * toolbar is handled differently from the other children: bind finds its root view and then binds
 * it with CommonToolbarLayoutBinding.bind. Any missing id stops bind with a NullPointerException
 * that names that id. Later lookups are not tried, so only the first missing view is ever
 * reported.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityTrafficCardAboutLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Stores the views exactly as given. All lookups and null checks happen in bind, not here.
   */
  public ActivityTrafficCardAboutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull View view1,
      @NonNull CommonToolbarLayoutBinding toolbarLayout, @NonNull TextView textView1,
      @NonNull View view2, @NonNull View view3, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.view1 = view1;
    this.textView1 = textView1;
    this.view2 = view2;
    this.view3 = view3;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Returns the root typed as LinearLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficCardAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root with no parent, so it gets no layout params from a container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficCardAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root while
    // still returning the layout root itself, which bind then searches.
    View root = inflater.inflate(2131492958, parent, false);
    // A true attachToParent needs a non-null parent, or this addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, because findViewById checks the view and all
   * of its descendants.
   */
  @NonNull
  public static ActivityTrafficCardAboutLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Sixteen lookups share this block, and only reaching the return inside it skips the error
    // path below. Lookups run in the order written, so the first missing id is the one reported.
    missingId: {
      id = 2131296506;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131297176;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131297177;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131297178;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131298004;
      // Looked up as a plain View with no cast, so any view type under this id is accepted.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = 2131298067;
      // The included toolbar's root is found like any other child. If it is null, this id is
      // reported before the nested bind is tried.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged and stops the lookups that follow
      // it.
      CommonToolbarLayoutBinding binding_toolbarLayout =
          CommonToolbarLayoutBinding.bind(toolbarLayout);

      id = 2131298088;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131298094;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131298095;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = 2131298096;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131298097;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131298098;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131298099;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131298100;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131298101;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131298107;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // Casting the root means a root that is not a LinearLayout throws ClassCastException, even
      // after every child was found.
      return new ActivityTrafficCardAboutLayoutBinding((LinearLayout) rootView, imageView1,
          imageView2, imageView3, imageView4, view1, binding_toolbarLayout, textView1, view2,
          view3, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
    }
    // Reached only through a break, so id holds the failed id. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
