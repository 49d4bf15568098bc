/*
 * Binds the view_panel_item layout. Its ConstraintLayout root also serves as contentLayout,
 * alongside a background image and a text view found by ID. inflate creates the view and hands it
 * to bind. bind casts the root and looks up the two children, failing with the resource name of
 * the first one that is absent.
 */
package com.galnotra.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnotra.widget.R;

/**
 * 选项控件
 */
public final class ViewPanelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one cast of the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView itemBg;

  @NonNull
  public final AppCompatTextView lotteryText;

  public ViewPanelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView itemBg,
      @NonNull AppCompatTextView lotteryText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemBg = itemBg;
    this.lotteryText = lotteryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false in the inflater call, so parent only shapes layout params; addView
   * does the attaching, and needs a non-null parent.
   */
  @NonNull
  public static ViewPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPanelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is not guarded by an ID check, so a root of the wrong type throws
      // ClassCastException before any child is looked up, not the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // iv_item_bg is checked before tv_lottery_text, so when both are absent the message names
      // iv_item_bg.
      id = R.id.iv_item_bg;
      AppCompatImageView itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.tv_lottery_text;
      AppCompatTextView lotteryText = rootView.findViewById(id);
      if (lotteryText == null) {
        break missingId;
      }

      return new ViewPanelItemBinding((ConstraintLayout) rootView, contentLayout, itemBg,
          lotteryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
