/*
 * Binds the merge_filter_list layout, which is inflated straight into a caller-supplied parent
 * instead of standing alone. The binding's root is that parent, and bind finds the navigation and
 * value ListViews among its descendants, throwing a NullPointerException with the first missing
 * id.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class MergeFilterListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ListView menuFilterNavigationList;

  @NonNull
  public final ListView menuFilterValueList;

  public MergeFilterListBinding(@NonNull View rootView,
      @NonNull ListView menuFilterNavigationList, @NonNull ListView menuFilterValueList) {
    this.rootView = rootView;
    this.menuFilterNavigationList = menuFilterNavigationList;
    this.menuFilterValueList = menuFilterValueList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, because the inflated content is attached directly to it.
   */
  @NonNull
  public static MergeFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null; bind then receives
    // parent, not the inflated view, so getRoot returns the container.
    inflater.inflate(R.layout.merge_filter_list, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeFilterListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The navigation list is searched first, so when both lists are absent its id is the one
      // reported.
      id = R.id.menu_filter_navigation_list;
      ListView menuFilterNavigationList = rootView.findViewById(id);
      if (menuFilterNavigationList == null) {
        break missingId;
      }

      id = R.id.menu_filter_value_list;
      ListView menuFilterValueList = rootView.findViewById(id);
      if (menuFilterValueList == null) {
        break missingId;
      }

      return new MergeFilterListBinding(rootView, menuFilterNavigationList, menuFilterValueList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
