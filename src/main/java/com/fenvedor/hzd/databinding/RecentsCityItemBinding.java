/*
 * Gives typed access to a recents city item's two text views, read from ids tv_left and tv_right
 * and stored as leftTv and contactBook. bind does the lookups once, and the inflate overloads
 * supply the root.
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

public final class RecentsCityItemBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView contactBook;

  public RecentsCityItemBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView leftTv,
      @NonNull TextView contactBook) {
    this.rootView = rootView;
    this.leftTv = leftTv;
    this.contactBook = contactBook;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentsCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentsCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recents_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentsCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the ids: tv_left becomes leftTv and tv_right becomes contactBook,
      // so searching the layout by field name will not find them.
      id = R.id.tv_left;
      TextView leftTv = (TextView) rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView contactBook = (TextView) rootView.findViewById(id);
      if (contactBook == null) {
        break missingId;
      }

      return new RecentsCityItemBinding((AutoLinearLayout) rootView, leftTv, contactBook);
    }
    // Reached only through a break; id then still holds tv_left or tv_right, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
