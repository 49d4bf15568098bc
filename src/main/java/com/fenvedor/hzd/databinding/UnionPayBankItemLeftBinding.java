/*
 * Binds a list row laid out in an AutoLinearLayout, with an icon image and three text views.
 * inflate builds the row from its layout resource and passes the root to bind. bind finds each
 * child by id in a fixed order and, at the first one it cannot find, throws a NullPointerException
 * carrying that id's resource name. Callers get either a binding with every view present or no
 * binding at all.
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

import com.citicbank.cbframework.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class UnionPayBankItemLeftBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  /**
   * The total text is the view found under the tv_title id of the imported R class, not under an
   * id of its own name.
   */
  @NonNull
  public final TextView totalText;

  public UnionPayBankItemLeftBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView bankIcon, @NonNull TextView nameText, @NonNull TextView numberText,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.nameText = nameText;
    this.numberText = numberText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnionPayBankItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnionPayBankItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the row root. A parent, if given, only supplies
    // layout params unless attachToParent is true.
    View root = inflater.inflate(2131493356, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionPayBankItemLeftBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // Lookups run in the order icon, name, number, total. A row missing both the name and total
    // views reports only the name's id.
    missingId: {
      id = 2131296541;
      ImageView bankIcon = (ImageView) rootView.findViewById(id);
      if (bankIcon == null) {
        break missingId;
      }

      id = 2131297029;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298190;
      TextView numberText = (TextView) rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView totalText = (TextView) rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not an AutoLinearLayout.
      return new UnionPayBankItemLeftBinding((AutoLinearLayout) rootView, bankIcon, nameText,
          numberText, totalText);
    }
    // getResourceName turns the int id back into a package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
