/*
 * Holds typed references to the ten child views of a dialog layout whose root is a
 * ConstraintLayout: two Buttons, four ImageViews and four TextViews. Callers either go through
 * inflate, which builds the view tree and passes it to bind, or hand an already inflated tree
 * straight to bind. bind looks up each child in a fixed order and stops at the first one it cannot
 * find. A binding object therefore exists only when every view was found, and all its fields are
 * final and set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogReceiveBusinessLotteryCouponsLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot. bind casts it, so a root that is not a
   * ConstraintLayout fails with ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final Button mButtonCancel;

  @NonNull
  public final ImageView mIvCouponIcon;

  @NonNull
  public final ImageView mIvExclamation;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ImageView mViewClose;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewValidUntil;

  /**
   * Arguments are positional and several share a type. Swapping buttonConfirm and mButtonCancel,
   * for example, still compiles but binds the wrong views. bind passes them in field declaration
   * order.
   */
  public DialogReceiveBusinessLotteryCouponsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConfirm, @NonNull ImageView ivBackground, @NonNull Button mButtonCancel,
      @NonNull ImageView mIvCouponIcon, @NonNull ImageView mIvExclamation,
      @NonNull TextView mTvTitle, @NonNull ImageView mViewClose, @NonNull TextView textSubtitle,
      @NonNull TextView textViewAmount, @NonNull TextView textViewValidUntil) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.ivBackground = ivBackground;
    this.mButtonCancel = mButtonCancel;
    this.mIvCouponIcon = mIvCouponIcon;
    this.mIvExclamation = mIvExclamation;
    this.mTvTitle = mTvTitle;
    this.mViewClose = mViewClose;
    this.textSubtitle = textSubtitle;
    this.textViewAmount = textViewAmount;
    this.textViewValidUntil = textViewValidUntil;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveBusinessLotteryCouponsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater builds no layout params from the root's layout
    // attributes, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveBusinessLotteryCouponsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes the root's layout params,
    // and any attaching is done by addView below.
    View root = inflater.inflate(2131493061, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind throws for a missing view, the root stays in
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree containing these ids, including one inflated elsewhere. Each found view is
   * cast to its field type, so a view with a matching id but another class throws
   * ClassCastException.
   */
  @NonNull
  public static DialogReceiveBusinessLotteryCouponsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // A break skips the constructor and falls to the throw below. The only normal exit is the
    // return inside the block.
    missingId: {
      id = 2131296368;
      Button buttonConfirm = (Button) rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = 2131296377;
      ImageView ivBackground = (ImageView) rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = 2131296396;
      Button mButtonCancel = (Button) rootView.findViewById(id);
      if (mButtonCancel == null) {
        break missingId;
      }

      id = 2131296935;
      ImageView mIvCouponIcon = (ImageView) rootView.findViewById(id);
      if (mIvCouponIcon == null) {
        break missingId;
      }

      id = 2131296936;
      ImageView mIvExclamation = (ImageView) rootView.findViewById(id);
      if (mIvExclamation == null) {
        break missingId;
      }

      id = 2131296945;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = 2131297316;
      ImageView mViewClose = (ImageView) rootView.findViewById(id);
      if (mViewClose == null) {
        break missingId;
      }

      id = 2131298220;
      TextView textSubtitle = (TextView) rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = 2131298221;
      TextView textViewAmount = (TextView) rootView.findViewById(id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = 2131298222;
      TextView textViewValidUntil = (TextView) rootView.findViewById(id);
      if (textViewValidUntil == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new DialogReceiveBusinessLotteryCouponsLayoutBinding((ConstraintLayout) rootView,
          buttonConfirm, ivBackground, mButtonCancel, mIvCouponIcon, mIvExclamation, mTvTitle,
          mViewClose, textSubtitle, textViewAmount, textViewValidUntil);
    }
    // id still holds the lookup that failed. If ivBackground is the first missing view, id is
    // 2131296377 and that id's resource name goes into the message. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
