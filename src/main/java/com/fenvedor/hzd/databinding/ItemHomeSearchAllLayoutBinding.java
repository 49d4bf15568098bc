/*
 * Gives typed access to the all-results search item: a ConstraintLayout root with a Barrier, a
 * RecyclerView, two image views, one TextView and six AppCompatTextViews. The inflate methods
 * build the tree from a layout resource and hand it to bind. bind looks up eleven children by id
 * in a fixed order. At the first missing one it throws a NullPointerException naming that
 * resource. Unlike the recommendation items, this layout contains no nested binding, so every
 * field is a plain view.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeSearchAllLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view. It is required here like any other child, so a
   * layout without it fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final AppCompatTextView originalPriceView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView salesView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView tagView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The constructor stores what it is given and checks nothing. Only bind ensures the views come
   * from one tree.
   */
  public ItemHomeSearchAllLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView,
      @NonNull ImageView iconView, @NonNull ImageView logoView,
      @NonNull AppCompatTextView originalPriceView, @NonNull AppCompatTextView priceView,
      @NonNull AppCompatTextView salesView, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView tagView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.iconView = iconView;
    this.logoView = logoView;
    this.originalPriceView = originalPriceView;
    this.priceView = priceView;
    this.salesView = salesView;
    this.subtitleView = subtitleView;
    this.tagView = tagView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters. Attachment happens through the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493129, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchAllLayoutBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    // Each failed lookup records its id and leaves the block at once. For example, if emptyView
    // and titleView are both missing, the error names emptyView and titleView is never searched
    // for.
    missingId: {
      Barrier barrier = rootView.findViewById(2131296548);
      if (barrier == null) {
        id = 2131296548;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(2131297081);
      if (recyclerView == null) {
        id = 2131297081;
        break missingId;
      }

      TextView emptyView = rootView.findViewById(2131297351);
      if (emptyView == null) {
        id = 2131297351;
        break missingId;
      }

      ImageView iconView = rootView.findViewById(2131297352);
      if (iconView == null) {
        id = 2131297352;
        break missingId;
      }

      ImageView logoView = rootView.findViewById(2131297355);
      if (logoView == null) {
        id = 2131297355;
        break missingId;
      }

      AppCompatTextView originalPriceView = rootView.findViewById(2131298144);
      if (originalPriceView == null) {
        id = 2131298144;
        break missingId;
      }

      AppCompatTextView priceView = rootView.findViewById(2131298154);
      if (priceView == null) {
        id = 2131298154;
        break missingId;
      }

      AppCompatTextView salesView = rootView.findViewById(2131298195);
      if (salesView == null) {
        id = 2131298195;
        break missingId;
      }

      AppCompatTextView subtitleView = rootView.findViewById(2131298227);
      if (subtitleView == null) {
        id = 2131298227;
        break missingId;
      }

      AppCompatTextView tagView = rootView.findViewById(2131298336);
      if (tagView == null) {
        id = 2131298336;
        break missingId;
      }

      AppCompatTextView titleView = rootView.findViewById(2131298348);
      if (titleView == null) {
        id = 2131298348;
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ItemHomeSearchAllLayoutBinding((ConstraintLayout) rootView, barrier, recyclerView,
          emptyView, iconView, logoView, originalPriceView, priceView, salesView, subtitleView,
          tagView, titleView);
    }
    // getResourceName turns the recorded integer into a package:type/entry name, so the error
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
