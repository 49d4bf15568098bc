/*
 * Gives typed access to the fragment_travel_layout resource: text views, image views, a search
 * area, two history views, a TextureMapView and two planning-search areas under a ConstraintLayout
 * root. inflate builds the tree and hands it to bind, which checks thirteen ids in a fixed order.
 * For the included planning_search_layout, bind wraps that sub-tree in its own
 * WidgetPlanningSearchLayoutBinding instead of storing the view. Any absent id aborts the whole
 * bind with an exception, so no partly filled instance comes back from it.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.fenvedor.hzd.R;

public final class FragmentTravelLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLine;

  /**
   * Typed as a RecyclerView, unlike the TextView fields on either side of it.
   */
  @NonNull
  public final RecyclerView btnLineNew;

  @NonNull
  public final TextView btnSchedule;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final RecyclerView lstHistory;

  /**
   * lstHistory and lstHISTORY differ only in letter case and come from separate ids, lst_History
   * and lst_HISTORY. The first is a RecyclerView, the second a TextView.
   */
  @NonNull
  public final TextView lstHISTORY;

  /**
   * Holds a child binding, not a view. bind builds it with WidgetPlanningSearchLayoutBinding.bind
   * on the view found under planning_search_layout.
   */
  @NonNull
  public final WidgetPlanningSearchLayoutBinding planningSearchLayout;

  @NonNull
  public final TextureMapView map;

  @NonNull
  public final View planningSearchResultLayout;

  /**
   * The trailing underscore separates this ConstraintLayout from planningSearchResultLayout above.
   * That field is kept as a plain View and is found under its own id.
   */
  @NonNull
  public final ConstraintLayout planningSearchResultLayout_;

  public FragmentTravelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLine, @NonNull RecyclerView btnLineNew, @NonNull TextView btnSchedule,
      @NonNull CoordinatorLayout clContent, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ConstraintLayout llSearch, @NonNull RecyclerView lstHistory,
      @NonNull TextView lstHISTORY, @NonNull WidgetPlanningSearchLayoutBinding planningSearchLayout,
      @NonNull TextureMapView map, @NonNull View planningSearchResultLayout,
      @NonNull ConstraintLayout planningSearchResultLayout_) {
    this.rootView = rootView;
    this.btnLine = btnLine;
    this.btnLineNew = btnLineNew;
    this.btnSchedule = btnSchedule;
    this.clContent = clContent;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llSearch = llSearch;
    this.lstHistory = lstHistory;
    this.lstHISTORY = lstHISTORY;
    this.planningSearchLayout = planningSearchLayout;
    this.map = map;
    this.planningSearchResultLayout = planningSearchResultLayout;
    this.planningSearchResultLayout_ = planningSearchResultLayout_;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It must be non-null when attachToParent is
    // true, because it is then used to add the root.
    View root = inflater.inflate(R.layout.fragment_travel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_line;
      TextView btnLine = rootView.findViewById(id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.btn_line_new;
      RecyclerView btnLineNew = rootView.findViewById(id);
      if (btnLineNew == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      TextView btnSchedule = rootView.findViewById(id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ConstraintLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so lst_History and lst_HISTORY are two distinct lookups
      // that can each fail on their own.
      id = R.id.lst_History;
      RecyclerView lstHistory = rootView.findViewById(id);
      if (lstHistory == null) {
        break missingId;
      }

      id = R.id.lst_HISTORY;
      TextView lstHISTORY = rootView.findViewById(id);
      if (lstHISTORY == null) {
        break missingId;
      }

      id = R.id.planning_search_layout;
      View planningSearchLayout = rootView.findViewById(id);
      if (planningSearchLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before map and the later ids are
      // looked up. Anything it raises therefore surfaces ahead of those lookups.
      WidgetPlanningSearchLayoutBinding binding_planningSearchLayout = WidgetPlanningSearchLayoutBinding.bind(planningSearchLayout);

      id = R.id.map;
      TextureMapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // Only presence is checked for this id. Any view type found under it is accepted, since the
      // field is a plain View.
      id = R.id.planning_search_result_layout;
      View planningSearchResultLayout = rootView.findViewById(id);
      if (planningSearchResultLayout == null) {
        break missingId;
      }

      id = R.id.planning_search_result_layout_;
      ConstraintLayout planningSearchResultLayout_ = rootView.findViewById(id);
      if (planningSearchResultLayout_ == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as ivLeft and ivRight or lstHistory and lstHISTORY, so a swap would still compile.
      return new FragmentTravelLayoutBinding((ConstraintLayout) rootView, btnLine, btnLineNew,
          btnSchedule, clContent, ivLeft, ivRight, llSearch, lstHistory, lstHISTORY,
          binding_planningSearchLayout, map, planningSearchResultLayout,
          planningSearchResultLayout_);
    }
    // id still holds whichever of the thirteen lookups failed. The message names that one only,
    // even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
