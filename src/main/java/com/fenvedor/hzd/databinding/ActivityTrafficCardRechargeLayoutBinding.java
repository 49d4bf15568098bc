/*
 * Binds the traffic card recharge screen to a confirm button, a card-info container, an included
 * card-info section, a RecyclerView, a divider, a bottom-info container, an included toolbar and
 * six text views. inflate builds the tree and passes it to bind. bind looks up each id in order
 * and, on the first null, throws a NullPointerException naming that resource. The included
 * sections are bound through their own binding classes, and only the direct views are exposed as
 * final fields next to the root.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.jaaksi.pickerview.R;

public final class ActivityTrafficCardRechargeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutBottomInfo;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * The three validity-period views are typed AppCompatTextView, so the layout must use that class
   * or a subclass for these ids, unlike the plain TextView fields.
   */
  @NonNull
  public final AppCompatTextView tvCardValidityPeriod;

  @NonNull
  public final AppCompatTextView tvCardValidityPeriodLeftTitle;

  @NonNull
  public final AppCompatTextView tvCardValidityPeriodRight;

  @NonNull
  public final TextView tvPayAmount;

  /**
   * Parameters follow the order of the lookups in bind, with the two included bindings placed
   * where their lookups occur. Several TextView and AppCompatTextView parameters sit next to each
   * other and could be swapped without a compile error.
   */
  public ActivityTrafficCardRechargeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout layoutCardInfo,
      @NonNull ViewTrafficCardInfoLayoutBinding includeTrafficCardInfo,
      @NonNull RecyclerView recyclerView, @NonNull View divider,
      @NonNull ConstraintLayout layoutBottomInfo, @NonNull CommonToolbarLayoutBinding toolbarLayout,
      @NonNull TextView tvCardNo, @NonNull TextView tvCardNumber,
      @NonNull AppCompatTextView tvCardValidityPeriod,
      @NonNull AppCompatTextView tvCardValidityPeriodLeftTitle,
      @NonNull AppCompatTextView tvCardValidityPeriodRight, @NonNull TextView tvPayAmount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutCardInfo = layoutCardInfo;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.layoutBottomInfo = layoutBottomInfo;
    this.tvCardNo = tvCardNo;
    this.tvCardNumber = tvCardNumber;
    this.tvCardValidityPeriod = tvCardValidityPeriod;
    this.tvCardValidityPeriodLeftTitle = tvCardValidityPeriodLeftTitle;
    this.tvCardValidityPeriodRight = tvCardValidityPeriodRight;
    this.tvPayAmount = tvPayAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficCardRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficCardRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. Attachment happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131492967, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficCardRechargeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      id = 2131296379;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = 2131296595;
      ConstraintLayout layoutCardInfo = rootView.findViewById(id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = 2131296728;
      // The include is found by its id, and then its own binding class resolves the card-info
      // views inside it. That nested bind may throw with its own missing id before any later
      // lookup runs.
      View includeTrafficCardInfo = rootView.findViewById(id);
      if (includeTrafficCardInfo == null) {
        break missingId;
      }
      ViewTrafficCardInfoLayoutBinding binding_includeTrafficCardInfo = ViewTrafficCardInfoLayoutBinding.bind(includeTrafficCardInfo);

      id = 2131296741;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The divider id comes from the imported pickerview library R class rather than a numeric
      // literal, so the layout must use a view id equal to that library value.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297238;
      ConstraintLayout layoutBottomInfo = rootView.findViewById(id);
      if (layoutBottomInfo == null) {
        break missingId;
      }

      id = 2131298067;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarLayout = CommonToolbarLayoutBinding.bind(toolbarLayout);

      id = 2131298092;
      TextView tvCardNo = rootView.findViewById(id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = 2131298105;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = 2131298163;
      // AppCompatTextView is inferred from the assignment, so a plain TextView at this id throws
      // ClassCastException instead of reaching the null check.
      AppCompatTextView tvCardValidityPeriod = rootView.findViewById(id);
      if (tvCardValidityPeriod == null) {
        break missingId;
      }

      id = 2131298164;
      AppCompatTextView tvCardValidityPeriodLeftTitle = rootView.findViewById(id);
      if (tvCardValidityPeriodLeftTitle == null) {
        break missingId;
      }

      id = 2131298165;
      AppCompatTextView tvCardValidityPeriodRight = rootView.findViewById(id);
      if (tvCardValidityPeriodRight == null) {
        break missingId;
      }

      id = 2131298191;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityTrafficCardRechargeLayoutBinding((ConstraintLayout) rootView, btnConfirm,
          layoutCardInfo, binding_includeTrafficCardInfo, recyclerView, divider, layoutBottomInfo,
          binding_toolbarLayout, tvCardNo, tvCardNumber, tvCardValidityPeriod,
          tvCardValidityPeriodLeftTitle, tvCardValidityPeriodRight, tvPayAmount);
    }
    // The break leaves id at the value of the failed lookup. For example, if the pay amount view
    // is missing, every earlier lookup has succeeded and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
