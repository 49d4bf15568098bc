/*
 * Inflates or binds a search screen whose root is a SwipeRefreshLayout. The root holds an app bar
 * with a collapsing toolbar, a drop-down menu, a banner, a tab strip, a pager, a list, a text
 * view, a frame layout and a toolbar. inflate inflates the layout and passes its root to bind.
 * bind finds each child by id in order, throws a NullPointerException naming the first absent id,
 * and otherwise builds the binding. The root is cast rather than looked up and is stored in both
 * rootView and swipeRefresh.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.DropDownMenu;
import com.fenvedor.hzd.mvp.ui.widget.view.XCollapsingToolbarLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Holds only final view references that are fixed at construction. It has no state beyond the tree
 * it was bound to.
 */
public final class ActivityFoodSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DropDownMenu dropdownMenu;

  @NonNull
  public final XBanner bannerView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager searchViewPager;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final AppCompatTextView searchTextView;

  @NonNull
  public final FrameLayout emptyFrameLayout;

  /**
   * The same object as rootView, because bind passes one cast root for both parameters.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  public ActivityFoodSearchLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull XCollapsingToolbarLayout collapsingToolbar,
      @NonNull DropDownMenu dropdownMenu, @NonNull XBanner bannerView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager searchViewPager,
      @NonNull RecyclerView searchRecyclerView, @NonNull AppCompatTextView searchTextView,
      @NonNull FrameLayout emptyFrameLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.dropdownMenu = dropdownMenu;
    this.bannerView = bannerView;
    this.tabLayout = tabLayout;
    this.searchViewPager = searchViewPager;
    this.searchRecyclerView = searchRecyclerView;
    this.searchTextView = searchTextView;
    this.emptyFrameLayout = emptyFrameLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. The
   * inflater gets the parent only to build layout params, and attaching is always done by hand.
   */
  @NonNull
  public static ActivityFoodSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492917, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodSearchLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor and lands at the missing-id report. id then
    // holds the id whose lookup returned null.
    missingId: {
      id = 2131296523;
      // A view found under this id but of another type throws ClassCastException at the cast, not
      // the missing-id exception.
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296822;
      XCollapsingToolbarLayout collapsingToolbar = (XCollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dropdown_menu;
      DropDownMenu dropdownMenu = (DropDownMenu) rootView.findViewById(id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = 2131297138;
      XBanner bannerView = (XBanner) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = 2131297160;
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297162;
      ViewPager searchViewPager = (ViewPager) rootView.findViewById(id);
      if (searchViewPager == null) {
        break missingId;
      }

      id = 2131297166;
      RecyclerView searchRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = 2131297167;
      AppCompatTextView searchTextView = (AppCompatTextView) rootView.findViewById(id);
      if (searchTextView == null) {
        break missingId;
      }

      id = 2131297476;
      FrameLayout emptyFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (emptyFrameLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up. If it is not a SwipeRefreshLayout, the cast throws
      // ClassCastException before the toolbar lookup runs.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = 2131298003;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // swipeRefresh fills both the rootView and swipeRefresh parameters.
      return new ActivityFoodSearchLayoutBinding(swipeRefresh, appBar, collapsingToolbar,
          dropdownMenu, bannerView, tabLayout, searchViewPager, searchRecyclerView,
          searchTextView, emptyFrameLayout, swipeRefresh, toolbar);
    }
    // For example, if every lookup up to searchTextView succeeds and emptyFrameLayout returns
    // null, id still holds that frame's id, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
