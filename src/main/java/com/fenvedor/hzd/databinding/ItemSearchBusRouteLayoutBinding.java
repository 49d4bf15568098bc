/*
 * Wraps the search bus-route item layout. The inflate overloads build the tree from
 * item_search_bus_route_layout and pass its root to bind. bind looks up the line text, the
 * stations text and the back image by ID and returns them together with the root. A missing child
 * stops bind with an exception naming that ID, so bind returns only when all three are found.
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
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ItemSearchBusRouteLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView searchBusLineText;

  @NonNull
  public final TextView searchBusStationsText;

  @NonNull
  public final ImageView searchBusBackImg;

  public ItemSearchBusRouteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchBusLineText, @NonNull TextView searchBusStationsText,
      @NonNull ImageView searchBusBackImg) {
    this.rootView = rootView;
    this.searchBusLineText = searchBusLineText;
    this.searchBusStationsText = searchBusStationsText;
    this.searchBusBackImg = searchBusBackImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBusRouteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBusRouteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_bus_route_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBusRouteLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.search_bus_line_text;
      TextView searchBusLineText = rootView.findViewById(id);
      if (searchBusLineText == null) {
        break missingId;
      }

      id = R.id.search_bus_stations_text;
      TextView searchBusStationsText = rootView.findViewById(id);
      if (searchBusStationsText == null) {
        break missingId;
      }

      id = R.id.search_bus_back_img;
      ImageView searchBusBackImg = rootView.findViewById(id);
      if (searchBusBackImg == null) {
        break missingId;
      }

      return new ItemSearchBusRouteLayoutBinding((ConstraintLayout) rootView, searchBusLineText,
          searchBusStationsText, searchBusBackImg);
    }
    // id holds the last ID tried before the break. For example, if the stations text is absent, id
    // is R.id.search_bus_stations_text, and getResourceName yields a name of the form
    // package:id/search_bus_stations_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
