/*
 * Binds the bill_item_earn_detail_title layout: an AutoLinearLayout root with three TextViews, an
 * inner AutoLinearLayout, an AutoRelativeLayout and an ImageView. Field names differ from their
 * ids: titleText reads earn_title_text, contentLayout reads earn_title_layout, subtitleText reads
 * value_text and relativeLayout reads earn_relative_layout. inflate builds the tree, and bind
 * fills the fields, throwing if any of the six ids is absent.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class BillItemEarnDetailTitleBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AutoLinearLayout contentLayout;

  /**
   * Filled from R.id.value_text, the same id name BillActivityBinding uses for its valueText. Each
   * bind searches only its own root view, so the shared name does not mix the two up.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AutoRelativeLayout relativeLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView trailingText;

  public BillItemEarnDetailTitleBinding(@NonNull AutoLinearLayout rootLayout,
      @NonNull TextView titleText, @NonNull AutoLinearLayout contentLayout,
      @NonNull TextView subtitleText, @NonNull AutoRelativeLayout relativeLayout,
      @NonNull ImageView arrowImage, @NonNull TextView trailingText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.relativeLayout = relativeLayout;
    this.arrowImage = arrowImage;
    this.trailingText = trailingText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BillItemEarnDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillItemEarnDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the step below does it only on request, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.bill_item_earn_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillItemEarnDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup, with id left pointing at that view for the
    // error message.
    missingId: {
      id = R.id.earn_title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.earn_title_layout;
      AutoLinearLayout contentLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Renaming value_text in the layout XML means changing this lookup too, since the field name
      // gives no hint of it.
      id = R.id.value_text;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.earn_relative_layout;
      AutoRelativeLayout relativeLayout = (AutoRelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = (ImageView) rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.trailing_text;
      TextView trailingText = (TextView) rootView.findViewById(id);
      if (trailingText == null) {
        break missingId;
      }

      return new BillItemEarnDetailTitleBinding((AutoLinearLayout) rootView, titleText,
          contentLayout, subtitleText, relativeLayout, arrowImage, trailingText);
    }
    // Builds the message from the resource name, so a missing earn_relative_layout, for example,
    // is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
