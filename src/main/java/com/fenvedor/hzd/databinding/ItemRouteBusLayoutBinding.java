/*
 * Holds typed references to the views of the item_route_bus_layout resource, so callers can reach
 * them without repeated lookups. Each inflate overload builds the view tree and passes its root to
 * bind. bind resolves every required child by id in a fixed order and hands them all to the
 * constructor. bind can also be called directly on a view inflated elsewhere. The instance keeps
 * only final references, set once, and getRoot returns the outer ConstraintLayout that the caller
 * places in its hierarchy.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.FlowLayout;
import com.fenvedor.hzd.R;

public final class ItemRouteBusLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final ImageView middleIcon;

  @NonNull
  public final LinearLayout middleContainer;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Filled from the view whose id is icon_image, so any change to that id in the layout affects
   * this field.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ImageView footerIcon;

  /**
   * Filled from the view with id item_container, which bind requires to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final Group secondaryGroup;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final TextView stopText;

  /**
   * Stores the references as given, with no runtime null checks, because the annotations are not
   * enforced. bind is the path that ensures each view was found, so code calling this constructor
   * directly must supply real views itself.
   */
  public ItemRouteBusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ImageView leftIcon, @NonNull LinearLayout leftContainer,
      @NonNull ImageView middleIcon, @NonNull LinearLayout middleContainer,
      @NonNull ImageView rightIcon, @NonNull ImageView arrowIcon, @NonNull TextView timeText,
      @NonNull Group contentGroup, @NonNull LinearLayout footerContainer,
      @NonNull ImageView footerIcon, @NonNull ConstraintLayout itemContainer,
      @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull View dividerLeft,
      @NonNull View dividerRight, @NonNull View dividerMiddle, @NonNull Group secondaryGroup,
      @NonNull TextView detailText, @NonNull LinearLayout detailContainer,
      @NonNull TextView stopText) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.leftContainer = leftContainer;
    this.middleIcon = middleIcon;
    this.middleContainer = middleContainer;
    this.rightIcon = rightIcon;
    this.arrowIcon = arrowIcon;
    this.timeText = timeText;
    this.contentGroup = contentGroup;
    this.footerContainer = footerContainer;
    this.footerIcon = footerIcon;
    this.itemContainer = itemContainer;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.dividerMiddle = dividerMiddle;
    this.secondaryGroup = secondaryGroup;
    this.detailText = detailText;
    this.detailContainer = detailContainer;
    this.stopText = stopText;
  }

  /**
   * Returns the same outermost view that bind received, which is the view the caller adds to or
   * returns from its own hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams against, and whoever adds the view later decides its size.
   */
  @NonNull
  public static ItemRouteBusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteBusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the root's layout_
    // attributes for that parent type, while the actual add is left to the next step.
    View root = inflater.inflate(R.layout.item_route_bus_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView. If any one is absent, it throws instead of
   * returning a partly filled binding.
   */
  @NonNull
  public static ItemRouteBusLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which is the id the error reports.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call. For example, if
    // title_text is missing, the checks stop there, id still equals R.id.title_text, and the code
    // after the block names that view.
    missingId: {
      id = R.id.flow_layout;
      FlowLayout flowLayout = (FlowLayout) rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = (ImageView) rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = (LinearLayout) rootView.findViewById(id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.middle_icon;
      ImageView middleIcon = (ImageView) rootView.findViewById(id);
      if (middleIcon == null) {
        break missingId;
      }

      id = R.id.middle_container;
      LinearLayout middleContainer = (LinearLayout) rootView.findViewById(id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = (ImageView) rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      // Looked up by icon_image and cast to ImageView, so the view with that id must be an
      // ImageView or the cast throws ClassCastException.
      id = R.id.icon_image;
      ImageView arrowIcon = (ImageView) rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = (Group) rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = (LinearLayout) rootView.findViewById(id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footer_icon;
      ImageView footerIcon = (ImageView) rootView.findViewById(id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = (ConstraintLayout) rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      // The five divider lookups keep the plain View type, so any widget class with these ids is
      // accepted without a cast.
      id = R.id.divider_top;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_left;
      View dividerLeft = rootView.findViewById(id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.divider_right;
      View dividerRight = rootView.findViewById(id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.divider_middle;
      View dividerMiddle = rootView.findViewById(id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = R.id.secondary_group;
      Group secondaryGroup = (Group) rootView.findViewById(id);
      if (secondaryGroup == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = (TextView) rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.detail_container;
      LinearLayout detailContainer = (LinearLayout) rootView.findViewById(id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.stop_text;
      TextView stopText = (TextView) rootView.findViewById(id);
      if (stopText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Another root type throws
      // ClassCastException here, after every child was already found.
      return new ItemRouteBusLayoutBinding((ConstraintLayout) rootView, flowLayout, titleText,
          subtitleText, leftIcon, leftContainer, middleIcon, middleContainer, rightIcon, arrowIcon,
          timeText, contentGroup, footerContainer, footerIcon, itemContainer, dividerTop,
          dividerBottom, dividerLeft, dividerRight, dividerMiddle, secondaryGroup, detailText,
          detailContainer, stopText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
