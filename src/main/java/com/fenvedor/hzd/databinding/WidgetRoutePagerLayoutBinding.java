/*
 * Binds a layout with a ConstraintLayout root holding three TextViews, a plain View and a
 * RecyclerView, each kept in a final field. The inflate overloads load the resource and hand its
 * root to bind. bind finds the five children in field order and returns a binding only if none of
 * the lookups returns null.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.jaaksi.pickerview.R;

public final class WidgetRoutePagerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSelect;

  /**
   * Held as a plain View with no cast, so any view type is accepted under the divider ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView routeDuration;

  @NonNull
  public final RecyclerView rvStations;

  @NonNull
  public final TextView totalCost;

  public WidgetRoutePagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSelect, @NonNull View line, @NonNull TextView routeDuration,
      @NonNull RecyclerView rvStations, @NonNull TextView totalCost) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.line = line;
    this.routeDuration = routeDuration;
    this.rvStations = rvStations;
    this.totalCost = totalCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRoutePagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRoutePagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only shapes the root's layout params. The root is added
    // below when attachToParent is true, so a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(2131493382, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRoutePagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On each null lookup the block is left early with id set to the ID that failed. For example,
    // a layout without the RecyclerView and the cost text reports the RecyclerView.
    missingId: {
      id = 2131296399;
      TextView btnSelect = (TextView) rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      // This ID is taken from the org.jaaksi.pickerview library's R class, so the layout's view
      // must carry that ID.
      id = R.id.divider;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = 2131297675;
      TextView routeDuration = (TextView) rootView.findViewById(id);
      if (routeDuration == null) {
        break missingId;
      }

      id = 2131297780;
      RecyclerView rvStations = (RecyclerView) rootView.findViewById(id);
      if (rvStations == null) {
        break missingId;
      }

      id = 2131298080;
      TextView totalCost = (TextView) rootView.findViewById(id);
      if (totalCost == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. If it is not, this cast throws ClassCastException
      // after all lookups have passed.
      return new WidgetRoutePagerLayoutBinding((ConstraintLayout) rootView, btnSelect, line,
          routeDuration, rvStations, totalCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
