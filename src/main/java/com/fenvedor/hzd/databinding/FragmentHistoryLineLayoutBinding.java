/*
 * Binds a layout whose RelativeLayout root contains one CardView, cardLine. inflate creates the
 * tree and hands the root to bind. bind finds the card by ID and builds the binding, or throws a
 * NullPointerException naming the card's resource when it is absent.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHistoryLineLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardLine;

  public FragmentHistoryLineLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardLine) {
    this.rootView = rootView;
    this.cardLine = cardLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment keeps the returned view as the layout's own root; attachment,
    // when asked for, is done with addView and needs a non-null parent.
    View root = inflater.inflate(2131493077, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryLineLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = 2131297058;
      // findViewById searches the root and all its descendants, so the card may sit at any depth
      // under the RelativeLayout.
      CardView cardLine = rootView.findViewById(id);
      if (cardLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentHistoryLineLayoutBinding((RelativeLayout) rootView, cardLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
