/*
 * Binds a list row of the collection_line_item_layout layout, with an icon, an arrow, four
 * RelativeLayout rows of label and value text views, and a footer with its own icon. bind looks up
 * twenty child ids in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. Only a complete set reaches the constructor. Instances come
 * from either inflate overload, which both end in bind, or from calling bind on a row that is
 * already inflated.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class CollectionLineItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout only after all twenty children are found;
   * getRoot returns this object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from the view with id collect_line_icon.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Looked up right after arrowImage. Every lookup searches the whole root, so bind does not check
   * that the labels and values numbered after this row actually sit inside it.
   */
  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView value2;

  @NonNull
  public final RelativeLayout row2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView value3;

  @NonNull
  public final RelativeLayout row3;

  /**
   * In lookup order label4 is followed by two values, value4 and value5, so label and value
   * numbers stop matching from here: label5 is later followed by value6.
   */
  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView value4;

  /**
   * Has no label with the same number; label5 is looked up only after row4 and is followed by
   * value6.
   */
  @NonNull
  public final TextView value5;

  @NonNull
  public final RelativeLayout row4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView value6;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView footerIcon;

  /**
   * The parameter order matches the lookup order in bind, with rootView first. The constructor
   * only stores its arguments, so swapping two TextView arguments would compile and bind the wrong
   * views without any error.
   */
  public CollectionLineItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull ImageView arrowImage, @NonNull RelativeLayout row1, @NonNull TextView label1,
      @NonNull TextView value1, @NonNull TextView label2, @NonNull TextView value2,
      @NonNull RelativeLayout row2, @NonNull TextView label3, @NonNull TextView value3,
      @NonNull RelativeLayout row3, @NonNull TextView label4, @NonNull TextView value4,
      @NonNull TextView value5, @NonNull RelativeLayout row4, @NonNull TextView label5,
      @NonNull TextView value6, @NonNull LinearLayout footer, @NonNull ImageView footerIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.row1 = row1;
    this.label1 = label1;
    this.value1 = value1;
    this.label2 = label2;
    this.value2 = value2;
    this.row2 = row2;
    this.label3 = label3;
    this.value3 = value3;
    this.row3 = row3;
    this.label4 = label4;
    this.value4 = value4;
    this.value5 = value5;
    this.row4 = row4;
    this.label5 = label5;
    this.value6 = value6;
    this.footer = footer;
    this.footerIcon = footerIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that a non-null parent can still supply layout params; it is
    // attached below only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.collection_line_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionLineItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each step sets id before calling findViewById, so when a lookup fails, id names that exact
    // view. For example, if row3 is absent, contentLayout through value3 succeed, id is R.id.row3
    // at the break, and the exception reports row3's resource name.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.collect_line_icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.row1;
      RelativeLayout row1 = rootView.findViewById(id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = rootView.findViewById(id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = rootView.findViewById(id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.row2;
      RelativeLayout row2 = rootView.findViewById(id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = rootView.findViewById(id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.row3;
      RelativeLayout row3 = rootView.findViewById(id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.value4;
      TextView value4 = rootView.findViewById(id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value5;
      TextView value5 = rootView.findViewById(id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.row4;
      RelativeLayout row4 = rootView.findViewById(id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = rootView.findViewById(id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.value6;
      TextView value6 = rootView.findViewById(id);
      if (value6 == null) {
        break missingId;
      }

      // The footer and footerIcon are the last two lookups, so a row missing both reports only
      // footer.
      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_icon;
      ImageView footerIcon = rootView.findViewById(id);
      if (footerIcon == null) {
        break missingId;
      }

      // This is reached only after all twenty lookups return non-null; the LinearLayout cast comes
      // last.
      return new CollectionLineItemLayoutBinding((LinearLayout) rootView, contentLayout, iconImage,
          arrowImage, row1, label1, value1, label2, value2, row2, label3, value3, row3, label4,
          value4, value5, row4, label5, value6, footer, footerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
