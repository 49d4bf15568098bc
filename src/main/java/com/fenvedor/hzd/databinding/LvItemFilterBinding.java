/*
 * Wraps the lv_item_filter layout, whose root is itself a FilterCheckedTextView with no child
 * views to look up. bind only checks for null and casts, so rootView and filterText end up as the
 * same object.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.view.FilterCheckedTextView;

public final class LvItemFilterBinding implements ViewBinding {
  @NonNull
  public final FilterCheckedTextView rootView;

  @NonNull
  public final FilterCheckedTextView filterText;

  public LvItemFilterBinding(@NonNull FilterCheckedTextView rootView,
      @NonNull FilterCheckedTextView filterText) {
    this.rootView = rootView;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public FilterCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.lv_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemFilterBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a binding whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    FilterCheckedTextView filterText = (FilterCheckedTextView) rootView;

    return new LvItemFilterBinding(filterText, filterText);
  }
}
