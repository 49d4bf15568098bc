/*
 * Resolves a ranking list item's eight child views, three ImageViews, one AutoLinearLayout and
 * four TextViews, under an AutoLinearLayout root and keeps them in final fields. inflate builds
 * the tree from one layout resource and hands it to bind. bind checks the views one by one and
 * returns a binding only when all eight exist; otherwise it throws with the missing id's name.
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

import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class RunRankingListItemBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView collectTv;

  @NonNull
  public final ImageView iconView;

  /**
   * leftTv is typed as an AutoLinearLayout container, so TextView methods are not available on it.
   */
  @NonNull
  public final AutoLinearLayout leftTv;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * textView4 is typed ImageView, unlike the TextView fields around it, so image setters are what
   * apply to it.
   */
  @NonNull
  public final ImageView textView4;

  @NonNull
  public final TextView textView5;

  public RunRankingListItemBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView collectTv,
      @NonNull ImageView iconView, @NonNull AutoLinearLayout leftTv, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView textView4,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.collectTv = collectTv;
    this.iconView = iconView;
    this.leftTv = leftTv;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root even when attachToParent is false; true
    // adds the root to parent at once, so parent must then be non-null.
    View root = inflater.inflate(R.layout.run_ranking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunRankingListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collectTv;
      ImageView collectTv = (ImageView) rootView.findViewById(id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      // The cast must match the inflated type; if the view with this id is another class,
      // ClassCastException is thrown here instead of the missing-view error.
      id = R.id.leftTv;
      AutoLinearLayout leftTv = (AutoLinearLayout) rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      ImageView textView4 = (ImageView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      return new RunRankingListItemBinding((AutoLinearLayout) rootView, collectTv, iconView,
          leftTv, textView1, textView2, textView3, textView4, textView5);
    }
    // With eight lookups in order, a layout lacking both iconView and textView3 reports only
    // iconView, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
