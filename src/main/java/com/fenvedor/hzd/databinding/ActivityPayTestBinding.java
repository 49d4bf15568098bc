/*
 * Binds a payment test screen to typed fields: an XEditText money input, a toolbar include and an
 * AppCompatTextView. inflate builds the layout unattached, adds it to the parent on request, and
 * calls bind. bind checks the three children by id in order and throws a NullPointerException
 * naming the first absent one. When all three are found, it returns a holder whose root is cast to
 * ConstraintLayout.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xw.repo.XEditText;

public final class ActivityPayTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XEditText etMoney;

  @NonNull
  public final AppCompatTextView payPal;

  public ActivityPayTestBinding(@NonNull ConstraintLayout rootView, @NonNull XEditText etMoney,
      @NonNull CommonToolbarLayoutBinding topBar, @NonNull AppCompatTextView payPal) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.payPal = payPal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind then
    // searches.
    View root = inflater.inflate(2131492938, parent, false);
    if (attachToParent) {
      // Passing true together with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTestBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      id = 2131297012;
      XEditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = 2131298067;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar include gets its own binding immediately after it is found, before the payPal
      // view is checked.
      CommonToolbarLayoutBinding binding_topBar = CommonToolbarLayoutBinding.bind(topBar);

      id = 2131298140;
      AppCompatTextView payPal = rootView.findViewById(id);
      if (payPal == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ActivityPayTestBinding((ConstraintLayout) rootView, etMoney, binding_topBar, payPal);
    }
    // The failed lookup's id becomes a resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
