/*
 * Binds one grid entry of the city_list_grid_item_layout layout: an AutoLinearLayout root holding
 * a text view with id item_text. inflate creates the tree, and bind fetches that view, throwing a
 * NullPointerException with its resource name if it is absent.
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

public final class CityListGridItemLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns this same object.
   */
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemText;

  public CityListGridItemLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityListGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityListGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only on request below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.city_list_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityListGridItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not an AutoLinearLayout raises
      // ClassCastException only once item_text has been found.
      return new CityListGridItemLayoutBinding((AutoLinearLayout) rootView, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
