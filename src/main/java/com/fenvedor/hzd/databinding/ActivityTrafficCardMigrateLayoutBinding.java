/*
 * Binds the traffic card migrate screen to a next button, a back image, a card-info container, a
 * ticket image, two card text views and an included toolbar. inflate turns the layout resource
 * into views and hands the root to bind. bind checks each id in declaration order and stops at the
 * first absent view, reporting its resource name in a NullPointerException. The returned object
 * keeps the root for getRoot and the six direct views as final fields.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTrafficCardMigrateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ImageView ticketImg;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvEffectiveDate;

  /**
   * The toolbar binding sits between ticketImg and tvCardNumber, matching the order of lookups in
   * bind. The two ImageView parameters and the two TextView parameters are easy to swap by mistake
   * without a compile error.
   */
  public ActivityTrafficCardMigrateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ImageView ticketImg,
      @NonNull CommonToolbarLayoutBinding toolbarLayout, @NonNull TextView tvCardNumber,
      @NonNull TextView tvEffectiveDate) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.layoutCardInfo = layoutCardInfo;
    this.ticketImg = ticketImg;
    this.tvCardNumber = tvCardNumber;
    this.tvEffectiveDate = tvEffectiveDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficCardMigrateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficCardMigrateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is attached only through the explicit
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131492965, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficCardMigrateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      id = 2131296388;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = 2131296711;
      // The ImageView type is inferred from the assignment, so an id bound to another view class
      // throws ClassCastException rather than breaking out.
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = 2131297097;
      ConstraintLayout layoutCardInfo = rootView.findViewById(id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = 2131297175;
      ImageView ticketImg = rootView.findViewById(id);
      if (ticketImg == null) {
        break missingId;
      }

      // The toolbar is checked between the image and the text views, so when both the toolbar and
      // the card number are missing, the toolbar's id is reported.
      id = 2131298067;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarLayout = CommonToolbarLayoutBinding.bind(toolbarLayout);

      id = 2131298093;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = 2131298107;
      TextView tvEffectiveDate = rootView.findViewById(id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityTrafficCardMigrateLayoutBinding((ConstraintLayout) rootView, btnNext,
          imgBack, layoutCardInfo, ticketImg, binding_toolbarLayout, tvCardNumber, tvEffectiveDate);
    }
    // id holds the last value assigned before the break, so the message names exactly the view
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
