/*
 * Binds one layout with a ConstraintLayout root and sixteen children: a CheckBox, an ImageView, a
 * Group, five plain Views and eight AppCompatTextViews. Callers inflate through either inflate
 * overload or pass an existing root to bind. bind looks up the children in the order the fields
 * are declared and constructs the binding only when all sixteen are found; otherwise it throws a
 * NullPointerException carrying the first missing id's resource name. The constructor only stores
 * references and does no lookups or checks.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ItemBusCouponsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  /**
   * A ConstraintLayout Group helper, itself a View, so findViewById returns it like the other
   * children; the views it references are set in the layout, not here.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView textActivityContent;

  @NonNull
  public final AppCompatTextView textActivityName;

  @NonNull
  public final AppCompatTextView textActivityTitle;

  @NonNull
  public final AppCompatTextView textCashbackCriteria;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textDiscountTag;

  @NonNull
  public final AppCompatTextView textMerchantType;

  /**
   * line1 to line3 are plain Views with their own ids, separate from dividerLine1 and
   * dividerLine2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Argument order must match the call in bind exactly; eight parameters share the type
   * AppCompatTextView and five share View, so a swapped pair still compiles but wires the wrong
   * view to a field.
   */
  public ItemBusCouponsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull View dividerLine1, @NonNull View dividerLine2,
      @NonNull Group group, @NonNull ImageView imageView,
      @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatTextView textActivityContent,
      @NonNull AppCompatTextView textActivityName,
      @NonNull AppCompatTextView textActivityTitle,
      @NonNull AppCompatTextView textCashbackCriteria, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textDiscountTag,
      @NonNull AppCompatTextView textMerchantType, @NonNull View line1, @NonNull View line2,
      @NonNull View line3) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.group = group;
    this.imageView = imageView;
    this.secondTextView = secondTextView;
    this.textActivityContent = textActivityContent;
    this.textActivityName = textActivityName;
    this.textActivityTitle = textActivityTitle;
    this.textCashbackCriteria = textCashbackCriteria;
    this.textDate = textDate;
    this.textDiscountTag = textDiscountTag;
    this.textMerchantType = textMerchantType;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(2131493106, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusCouponsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131296770;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296963;
      View dividerLine1 = rootView.findViewById(id);
      if (dividerLine1 == null) {
        break missingId;
      }

      id = 2131296966;
      View dividerLine2 = rootView.findViewById(id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = 2131297091;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = 2131297356;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298198;
      AppCompatTextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131298201;
      AppCompatTextView textActivityContent = rootView.findViewById(id);
      if (textActivityContent == null) {
        break missingId;
      }

      id = 2131298202;
      AppCompatTextView textActivityName = rootView.findViewById(id);
      if (textActivityName == null) {
        break missingId;
      }

      id = 2131298204;
      AppCompatTextView textActivityTitle = rootView.findViewById(id);
      if (textActivityTitle == null) {
        break missingId;
      }

      id = 2131298207;
      AppCompatTextView textCashbackCriteria = rootView.findViewById(id);
      if (textCashbackCriteria == null) {
        break missingId;
      }

      id = 2131298208;
      AppCompatTextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = 2131298211;
      AppCompatTextView textDiscountTag = rootView.findViewById(id);
      if (textDiscountTag == null) {
        break missingId;
      }

      id = 2131298300;
      AppCompatTextView textMerchantType = rootView.findViewById(id);
      if (textMerchantType == null) {
        break missingId;
      }

      // Each of the sixteen lookups is required: a layout that drops any one, even a plain View,
      // makes bind throw rather than return a partial binding.
      id = 2131298435;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = 2131298438;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = 2131298439;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is then cast, so a root that is
      // not a ConstraintLayout throws ClassCastException here, after the children were already
      // found.
      return new ItemBusCouponsLayoutBinding((ConstraintLayout) rootView, checkBox, dividerLine1,
          dividerLine2, group, imageView, secondTextView, textActivityContent,
          textActivityName, textActivityTitle, textCashbackCriteria, textDate, textDiscountTag,
          textMerchantType, line1, line2, line3);
    }
    // Example: if the checkbox and both divider lines are found but the Group is not, id still
    // holds the Group's id when the break fires, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
