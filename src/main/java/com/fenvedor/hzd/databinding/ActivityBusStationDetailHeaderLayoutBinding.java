/*
 * Binds a layout whose LinearLayout root contains a favourite container, its label, a
 * RelativeLayout tip, a RecyclerView and a star ImageView. inflate builds the tree from its
 * resource and hands the root to bind. bind finds the five children in order and either returns a
 * fully filled instance or throws a NullPointerException naming the first child it could not find.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once by the constructor, so an instance always points at the tree it
 * was bound from.
 */
public final class ActivityBusStationDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final RelativeLayout favoriteTip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView stationFavoriteStar;

  public ActivityBusStationDetailHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout favoriteLayout, @NonNull TextView favoriteText,
      @NonNull RelativeLayout favoriteTip, @NonNull RecyclerView rv,
      @NonNull ImageView stationFavoriteStar) {
    this.rootView = rootView;
    this.favoriteLayout = favoriteLayout;
    this.favoriteText = favoriteText;
    this.favoriteTip = favoriteTip;
    this.rv = rv;
    this.stationFavoriteStar = stationFavoriteStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusStationDetailHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusStationDetailHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root rather than parent; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(2131492906, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusStationDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view; if favoriteTip and rv were both absent, the block is
    // left with favoriteTip's id and only that one is reported.
    missingId: {
      id = 2131296688;
      LinearLayout favoriteLayout = rootView.findViewById(id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = 2131296691;
      TextView favoriteText = rootView.findViewById(id);
      if (favoriteText == null) {
        break missingId;
      }

      id = 2131296692;
      RelativeLayout favoriteTip = rootView.findViewById(id);
      if (favoriteTip == null) {
        break missingId;
      }

      id = 2131296693;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = 2131296694;
      ImageView stationFavoriteStar = rootView.findViewById(id);
      if (stationFavoriteStar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root class throws
      // ClassCastException after all five lookups have passed.
      return new ActivityBusStationDetailHeaderLayoutBinding((LinearLayout) rootView, favoriteLayout,
          favoriteText, favoriteTip, rv, stationFavoriteStar);
    }
    // id still holds the value of the failed lookup, since only a break leads here;
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
