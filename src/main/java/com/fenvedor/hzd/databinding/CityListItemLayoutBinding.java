/*
 * Binds a city list row of the city_list_item_layout layout, whose two text views have the ids
 * position and city and are exposed as nameText and valueText. The inflate overloads create the
 * row and pass it to bind. bind checks position first, then city, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class CityListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * Filled from the view with id position.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Filled from the view with id city.
   */
  @NonNull
  public final TextView valueText;

  public CityListItemLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView nameText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, taking layout params from a non-null parent, and is attached
    // only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.city_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityListItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.position;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.city;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The AutoLinearLayout cast happens only after both lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new CityListItemLayoutBinding((AutoLinearLayout) rootView, nameText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
