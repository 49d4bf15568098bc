/*
 * Binds a grid cell built from an image and two text views inside an AutoLinearLayout root.
 * inflate turns the cell's layout resource into views and passes the root to bind. bind finds the
 * image, then the name text, then the number text by id. If any is absent, bind throws a
 * NullPointerException with that id's resource name, so a returned binding never has a null field.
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

import com.zhy.autolayout.AutoLinearLayout;

public final class UnionPaySupportBankGridViewItemBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView bankImg;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView bankNoText;

  public UnionPaySupportBankGridViewItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView bankImg, @NonNull TextView bankNameText, @NonNull TextView bankNoText) {
    this.rootView = rootView;
    this.bankImg = bankImg;
    this.bankNameText = bankNameText;
    this.bankNoText = bankNoText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnionPaySupportBankGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnionPaySupportBankGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the cell root. Passing the parent still lets
    // the root get layout params generated by that parent.
    View root = inflater.inflate(2131493360, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionPaySupportBankGridViewItemBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // For a cell lacking the number text, the image and name are found, the third search returns
    // null and the exception names the number text's id.
    missingId: {
      id = 2131297966;
      ImageView bankImg = (ImageView) rootView.findViewById(id);
      if (bankImg == null) {
        break missingId;
      }

      id = 2131297967;
      TextView bankNameText = (TextView) rootView.findViewById(id);
      if (bankNameText == null) {
        break missingId;
      }

      id = 2131297968;
      TextView bankNoText = (TextView) rootView.findViewById(id);
      if (bankNoText == null) {
        break missingId;
      }

      // Throws ClassCastException if the cell root is not an AutoLinearLayout.
      return new UnionPaySupportBankGridViewItemBinding((AutoLinearLayout) rootView, bankImg,
          bankNameText, bankNoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
