/*
 * Binds a small layout whose root is a LinearLayout holding one AppCompatTextView. Inflation and
 * binding follow the same chain: inflate, then bind, which resolves the text view by id and either
 * returns a complete binding or throws.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemFoodSearchHotKeyValueLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  public ItemFoodSearchHotKeyValueLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same LinearLayout that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ItemFoodSearchHotKeyValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodSearchHotKeyValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is done separately, so a null
    // parent combined with attachToParent set to true fails at addView.
    View root = inflater.inflate(2131493117, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodSearchHotKeyValueLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is the only required child, so the only id the exception can ever name is this one.
      id = 2131297372;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Any other root type throws ClassCastException here
      // even though the text view was found.
      return new ItemFoodSearchHotKeyValueLayoutBinding((LinearLayout) rootView, appCompatTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
