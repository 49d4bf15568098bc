/*
 * Binds the traffic card status layout: three TextViews and a CheckBox below a ConstraintLayout
 * root. Both inflate overloads load the layout and pass its root to bind. bind finds cardBalance,
 * isHazardousRelief, marketValue and status in that order and throws on the first one that is
 * absent, naming it by resource name.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ViewTrafficCardStatusLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardBalance;

  /**
   * isHazardousRelief is a CheckBox, so its checked state as well as its text can be read or set
   * through this reference.
   */
  @NonNull
  public final CheckBox isHazardousRelief;

  @NonNull
  public final TextView marketValue;

  @NonNull
  public final TextView status;

  public ViewTrafficCardStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardBalance, @NonNull CheckBox isHazardousRelief,
      @NonNull TextView marketValue, @NonNull TextView status) {
    this.rootView = rootView;
    this.cardBalance = cardBalance;
    this.isHazardousRelief = isHazardousRelief;
    this.marketValue = marketValue;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrafficCardStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrafficCardStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent relies on addView below and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_traffic_card_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrafficCardStatusLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id holds the last attempted lookup at any break; for example, a layout missing marketValue
    // breaks with id = R.id.marketValue after cardBalance and isHazardousRelief were found.
    missingId: {
      id = R.id.cardBalance;
      TextView cardBalance = rootView.findViewById(id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.isHazardousRelief;
      CheckBox isHazardousRelief = rootView.findViewById(id);
      if (isHazardousRelief == null) {
        break missingId;
      }

      id = R.id.marketValue;
      TextView marketValue = rootView.findViewById(id);
      if (marketValue == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException after
      // the four lookups.
      return new ViewTrafficCardStatusLayoutBinding((ConstraintLayout) rootView, cardBalance,
          isHazardousRelief, marketValue, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
