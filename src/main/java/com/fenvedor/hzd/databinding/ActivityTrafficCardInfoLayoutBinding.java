/*
 * Binds the traffic card info screen to eight TextViews and an included toolbar, and exposes the
 * TextViews as final fields. Both inflate overloads create the view tree and delegate to bind.
 * bind resolves every view by id in a fixed order and throws NullPointerException naming the first
 * id it cannot find. A binding returned by bind therefore has every field set to a view that was
 * found in the tree.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTrafficCardInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardInfoEffectiveDates;

  @NonNull
  public final TextView tvCardInfoReplaceCard;

  @NonNull
  public final TextView tvCardInfoReportOfLoss;

  @NonNull
  public final TextView tvCardInfoSetPwd;

  @NonNull
  public final TextView tvCardInfoTakeOutDeposit;

  @NonNull
  public final TextView tvCardInfoTransactionDetail;

  @NonNull
  public final TextView tvCardInfoUnbindCard;

  @NonNull
  public final TextView tvCardInfoUpdatePwd;

  /**
   * Arguments arrive in the order bind resolves them. All eight text parameters share the TextView
   * type, so swapping two of them would still compile but would wire the wrong views to the wrong
   * fields.
   */
  public ActivityTrafficCardInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCardInfoEffectiveDates, @NonNull TextView tvCardInfoReplaceCard,
      @NonNull TextView tvCardInfoReportOfLoss, @NonNull TextView tvCardInfoSetPwd,
      @NonNull TextView tvCardInfoTakeOutDeposit, @NonNull TextView tvCardInfoTransactionDetail,
      @NonNull TextView tvCardInfoUnbindCard, @NonNull TextView tvCardInfoUpdatePwd,
      @NonNull CommonToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.tvCardInfoEffectiveDates = tvCardInfoEffectiveDates;
    this.tvCardInfoReplaceCard = tvCardInfoReplaceCard;
    this.tvCardInfoReportOfLoss = tvCardInfoReportOfLoss;
    this.tvCardInfoSetPwd = tvCardInfoSetPwd;
    this.tvCardInfoTakeOutDeposit = tvCardInfoTakeOutDeposit;
    this.tvCardInfoTransactionDetail = tvCardInfoTransactionDetail;
    this.tvCardInfoUnbindCard = tvCardInfoUnbindCard;
    this.tvCardInfoUpdatePwd = tvCardInfoUpdatePwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficCardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficCardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false. When
    // attachToParent is true the view is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(2131492963, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficCardInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      id = 2131296719;
      // findViewById infers TextView from the assignment. A view with this id but an unrelated
      // type throws ClassCastException instead of reaching the null check.
      TextView tvCardInfoEffectiveDates = rootView.findViewById(id);
      if (tvCardInfoEffectiveDates == null) {
        break missingId;
      }

      id = 2131296720;
      TextView tvCardInfoReplaceCard = rootView.findViewById(id);
      if (tvCardInfoReplaceCard == null) {
        break missingId;
      }

      id = 2131296721;
      TextView tvCardInfoReportOfLoss = rootView.findViewById(id);
      if (tvCardInfoReportOfLoss == null) {
        break missingId;
      }

      id = 2131296722;
      TextView tvCardInfoSetPwd = rootView.findViewById(id);
      if (tvCardInfoSetPwd == null) {
        break missingId;
      }

      id = 2131296729;
      TextView tvCardInfoTakeOutDeposit = rootView.findViewById(id);
      if (tvCardInfoTakeOutDeposit == null) {
        break missingId;
      }

      id = 2131296730;
      TextView tvCardInfoTransactionDetail = rootView.findViewById(id);
      if (tvCardInfoTransactionDetail == null) {
        break missingId;
      }

      id = 2131296737;
      TextView tvCardInfoUnbindCard = rootView.findViewById(id);
      if (tvCardInfoUnbindCard == null) {
        break missingId;
      }

      id = 2131296738;
      TextView tvCardInfoUpdatePwd = rootView.findViewById(id);
      if (tvCardInfoUpdatePwd == null) {
        break missingId;
      }

      // The toolbar is looked up last, so a layout missing both a text view and the toolbar
      // reports the text view.
      id = 2131298067;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind resolves the views inside the toolbar include and may throw with one of
      // its own missing ids.
      CommonToolbarLayoutBinding binding_toolbarLayout = CommonToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityTrafficCardInfoLayoutBinding((ConstraintLayout) rootView,
          tvCardInfoEffectiveDates, tvCardInfoReplaceCard, tvCardInfoReportOfLoss,
          tvCardInfoSetPwd, tvCardInfoTakeOutDeposit, tvCardInfoTransactionDetail,
          tvCardInfoUnbindCard, tvCardInfoUpdatePwd, binding_toolbarLayout);
    }
    // At this point id still holds the value set just before the failed lookup. For example, if
    // the unbind-card view is absent, the message names that view, and the update-password and
    // toolbar lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
