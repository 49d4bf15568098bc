/*
 * Wraps one item view tree whose root is a ConstraintLayout and which holds an image and eight
 * text views, so callers reach each child through a final field instead of repeated lookups. Both
 * inflate overloads build the tree and pass it to bind. bind finds each child by resource id in a
 * fixed order and builds the binding only when all nine children are present. Otherwise it throws
 * a NullPointerException that names the first id not found. A binding keeps only these view
 * references, and getRoot returns the very view that bind received.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is set once in the constructor and never reassigned, so one binding stays tied to
 * one view tree for its whole life.
 */
public final class ItemHomeSearchGoodsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final AppCompatTextView text6;

  @NonNull
  public final AppCompatTextView text7;

  @NonNull
  public final AppCompatTextView text8;

  public ItemHomeSearchGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView text1, @NonNull ImageView image, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4,
      @NonNull AppCompatTextView text5, @NonNull AppCompatTextView text6,
      @NonNull AppCompatTextView text7, @NonNull AppCompatTextView text8) {
    this.rootView = rootView;
    this.text1 = text1;
    this.image = image;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the inflater the parent with false for attaching lets it build layout params suited
    // to that parent, while the branch below does the actual add. A null parent skips those
    // params.
    View root = inflater.inflate(2131493132, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchGoodsLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported by name.
    int id;
    missingId: {
      // Each result is assigned to the field's declared type. A view that has the right id but the
      // wrong class throws ClassCastException instead of breaking out of the block.
      id = 2131296625;
      AppCompatTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131297330;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131298227;
      AppCompatTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131298241;
      AppCompatTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131298247;
      AppCompatTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131298248;
      AppCompatTextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131298306;
      AppCompatTextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = 2131298316;
      AppCompatTextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      id = 2131298358;
      AppCompatTextView text8 = rootView.findViewById(id);
      if (text8 == null) {
        break missingId;
      }

      return new ItemHomeSearchGoodsLayoutBinding((ConstraintLayout) rootView, text1, image, text2,
          text3, text4, text5, text6, text7, text8);
    }
    // Only a break reaches this point, so id still holds the lookup that failed. If text1 and
    // text5 are both absent, text1's id is the one reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
