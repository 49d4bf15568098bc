package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class DialogCouponsDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button couponsButton;

  @NonNull
  public final TextView couponsDetailText;

  @NonNull
  public final TextView couponsMoneyText;

  @NonNull
  public final TextView couponsNameText;

  @NonNull
  public final TextView couponsNumberText;

  @NonNull
  public final TextView couponsValidTimeText;

  public DialogCouponsDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button couponsButton,
      @NonNull TextView couponsDetailText, @NonNull TextView couponsMoneyText, @NonNull TextView couponsNameText,
      @NonNull TextView couponsNumberText, @NonNull TextView couponsValidTimeText) {
    this.rootView = rootView;
    this.couponsButton = couponsButton;
    this.couponsDetailText = couponsDetailText;
    this.couponsMoneyText = couponsMoneyText;
    this.couponsNameText = couponsNameText;
    this.couponsNumberText = couponsNumberText;
    this.couponsValidTimeText = couponsValidTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupons_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponsDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupons_button;
      Button couponsButton = rootView.findViewById(id);
      if (couponsButton == null) {
        break missingId;
      }
      id = R.id.coupons_detail_text;
      TextView couponsDetailText = rootView.findViewById(id);
      if (couponsDetailText == null) {
        break missingId;
      }
      id = R.id.coupons_money_text;
      TextView couponsMoneyText = rootView.findViewById(id);
      if (couponsMoneyText == null) {
        break missingId;
      }
      id = R.id.coupons_name_text;
      TextView couponsNameText = rootView.findViewById(id);
      if (couponsNameText == null) {
        break missingId;
      }
      id = R.id.coupons_number_text;
      TextView couponsNumberText = rootView.findViewById(id);
      if (couponsNumberText == null) {
        break missingId;
      }
      id = R.id.coupons_valid_time_text;
      TextView couponsValidTimeText = rootView.findViewById(id);
      if (couponsValidTimeText == null) {
        break missingId;
      }
      return new DialogCouponsDetailLayoutBinding((LinearLayout) rootView, couponsButton, couponsDetailText,
          couponsMoneyText, couponsNameText, couponsNumberText, couponsValidTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
