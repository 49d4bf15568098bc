/*
 * Binds the bill_activity layout: its AutoLinearLayout root plus eleven child views found by id,
 * among them a BillPullStickyListView and several AutoLinearLayout and AutoRelativeLayout
 * containers. inflate builds the view tree and hands the root to bind. bind looks the children up
 * one at a time and constructs the binding only when all eleven are present. Every field is final
 * and set once in the constructor, so a binding refers to the views of one inflated tree for its
 * whole life.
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
import com.fenvedor.hzd.mvp.ui.widget.view.BillPullStickyListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class BillActivityBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AutoLinearLayout firstLayout;

  @NonNull
  public final AutoLinearLayout secondLayout;

  /**
   * Comes from R.id.list_view and is cast to BillPullStickyListView, so the layout must declare
   * that class or a subclass for that id; any other class makes bind throw ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final BillPullStickyListView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AutoLinearLayout thirdLayout;

  @NonNull
  public final AutoRelativeLayout relativeLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView totalText;

  /**
   * Parameters follow the same order in which bind looks the views up: the root first, then
   * back_image through total_text. A caller building the binding by hand must keep that order,
   * because several parameters share a type and a swap would still compile.
   */
  public BillActivityBinding(@NonNull AutoLinearLayout rootLayout, @NonNull ImageView backImage,
      @NonNull AutoLinearLayout firstLayout, @NonNull AutoLinearLayout secondLayout,
      @NonNull BillPullStickyListView listView, @NonNull TextView titleText,
      @NonNull AutoLinearLayout thirdLayout, @NonNull AutoRelativeLayout relativeLayout,
      @NonNull ImageView iconImage, @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull TextView totalText) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.thirdLayout = thirdLayout;
    this.relativeLayout = relativeLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become real layout params. Attaching
    // happens separately below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bill_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. For example, if list_view is absent, back_image,
    // first_layout and second_layout are found first, the break leaves id at R.id.list_view, and
    // the error names that view.
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.first_layout;
      AutoLinearLayout firstLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      AutoLinearLayout secondLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      BillPullStickyListView listView = (BillPullStickyListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.third_layout;
      AutoLinearLayout thirdLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      AutoRelativeLayout relativeLayout = (AutoRelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = (TextView) rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not an
      // AutoLinearLayout surfaces as ClassCastException here rather than as a missing-view error.
      return new BillActivityBinding((AutoLinearLayout) rootView, backImage, firstLayout,
          secondLayout, listView, titleText, thirdLayout, relativeLayout, iconImage, labelText,
          valueText, totalText);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // message names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
