/*
 * Holds direct references to the views of activity_home_category_layout, including a nested
 * binding for the included search bar. inflate builds the tree and passes it to bind. bind
 * resolves each required view by id in a fixed order and stops at the first miss with a
 * NullPointerException, so a returned binding never carries a null field.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.DropDownMenu;

public final class ActivityHomeCategoryLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DropDownMenu dropDownMenu;

  /**
   * Not a View but the binding built from the view with id addressSearch, through which that
   * included layout's own children are reached.
   */
  @NonNull
  public final WidgetSearchAddressInputLayoutBinding addressSearch;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityHomeCategoryLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull DropDownMenu dropDownMenu, @NonNull WidgetSearchAddressInputLayoutBinding addressSearch,
      @NonNull FrameLayout frameContainer, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootLayout;
    this.dropDownMenu = dropDownMenu;
    this.addressSearch = addressSearch;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.fenvedor.hzd.R.layout.activity_home_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCategoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the lookup that just failed, so the code after the block reports
    // exactly that id; a full pass falls through to the return and never reaches the throw.
    missingId: {
      id = R.id.dropdown_menu;
      DropDownMenu dropDownMenu = rootView.findViewById(id);
      if (dropDownMenu == null) {
        break missingId;
      }

      // These ids are written with the full package prefix while the first uses the imported R;
      // both refer to the same com.fenvedor.hzd.R class.
      id = com.fenvedor.hzd.R.id.addressSearch;
      View addressSearch = rootView.findViewById(id);
      if (addressSearch == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is built even when a
      // later id turns out to be missing and the whole call then throws.
      WidgetSearchAddressInputLayoutBinding binding_addressSearch = WidgetSearchAddressInputLayoutBinding.bind(addressSearch);

      id = com.fenvedor.hzd.R.id.frameContainer;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = com.fenvedor.hzd.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.fenvedor.hzd.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, because this cast otherwise throws
      // ClassCastException, and it only runs after every lookup has succeeded.
      return new ActivityHomeCategoryLayoutBinding((ConstraintLayout) rootView, dropDownMenu,
          binding_addressSearch, frameContainer, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
