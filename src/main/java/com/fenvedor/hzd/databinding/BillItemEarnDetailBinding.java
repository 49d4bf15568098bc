/*
 * Binds the bill_item_earn_detail layout: an AutoLinearLayout root, one inner AutoLinearLayout and
 * four TextViews found by id. inflate turns the layout into views and passes the root to bind.
 * bind checks content_layout, first_text, second_text, third_text and fourth_text in that order
 * and throws for the first one that is absent.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class BillItemEarnDetailBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootLayout;

  @NonNull
  public final AutoLinearLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  public BillItemEarnDetailBinding(@NonNull AutoLinearLayout rootLayout,
      @NonNull AutoLinearLayout contentLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BillItemEarnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into layout params; use the
    // three-argument form when the row will sit inside a list or other ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillItemEarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_item_earn_detail, parent, false);
    // Adding the view here, not through the inflater, keeps one code path whether or not the
    // caller attaches. A null parent with true fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillItemEarnDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw; only a fully found set of views reaches the return.
    missingId: {
      id = R.id.content_layout;
      AutoLinearLayout contentLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported as ClassCastException only
      // once all four texts and the content layout have been found.
      return new BillItemEarnDetailBinding((AutoLinearLayout) rootView, contentLayout, firstText,
          secondText, thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
