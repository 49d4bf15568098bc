/*
 * Holds the child views of one inflated layout whose root is a LinearLayout, each in a final
 * field, so callers look each one up only once. Both inflate overloads load the layout resource
 * and pass its root to bind. bind finds the four children by ID in a fixed order and builds the
 * binding only if every lookup succeeds.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class WidgetBusRouteResultSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind applies no cast and accepts any view type that carries this ID.
   */
  @NonNull
  public final View bsPeek;

  @NonNull
  public final ViewPager routeViewPager;

  @NonNull
  public final RecyclerView rvSchemes;

  @NonNull
  public final CardView topCardView;

  public WidgetBusRouteResultSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View bsPeek, @NonNull ViewPager routeViewPager, @NonNull RecyclerView rvSchemes,
      @NonNull CardView topCardView) {
    this.rootView = rootView;
    this.bsPeek = bsPeek;
    this.routeViewPager = routeViewPager;
    this.rvSchemes = rvSchemes;
    this.topCardView = topCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBusRouteResultSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBusRouteResultSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding the root to it. Attaching happens below, so attachToParent
    // set to true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(2131493375, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBusRouteResultSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits this labelled block early while id still holds the ID that
    // failed. For example, a layout that lacks both the pager and the card reports only the pager,
    // because the pager is looked up first.
    missingId: {
      id = 2131296535;
      View bsPeek = rootView.findViewById(id);
      if (bsPeek == null) {
        break missingId;
      }

      id = 2131296672;
      ViewPager routeViewPager = (ViewPager) rootView.findViewById(id);
      if (routeViewPager == null) {
        break missingId;
      }

      id = 2131296684;
      RecyclerView rvSchemes = (RecyclerView) rootView.findViewById(id);
      if (rvSchemes == null) {
        break missingId;
      }

      id = 2131297664;
      CardView topCardView = (CardView) rootView.findViewById(id);
      if (topCardView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // all four children were found.
      return new WidgetBusRouteResultSheetLayoutBinding((LinearLayout) rootView, bsPeek,
          routeViewPager, rvSchemes, topCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
