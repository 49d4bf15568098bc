/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes its image view and two
 * text views as typed final fields. Both inflate overloads end in bind, which finds every child by
 * id before building the object, so a binding that is returned has no null fields. Callers either
 * inflate through this class or pass an already inflated root to bind.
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

public final class ItemCommonBusStationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView stationTextView;

  @NonNull
  public final TextView stationValueTextView;

  public ItemCommonBusStationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView stationTextView,
      @NonNull TextView stationValueTextView) {
    // The constructor checks nothing itself, so only bind guarantees that the references it
    // receives are non-null.
    this.rootView = rootView;
    this.imageView = imageView;
    this.stationTextView = stationTextView;
    this.stationValueTextView = stationValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonBusStationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout's
    // own root layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonBusStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent. The root is then
    // added by hand, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(2131493115, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonBusStationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order is image, station, then station value. If the image exists but the
      // station text view does not, id still holds the second id and the exception names that
      // resource.
      id = 2131297461;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297940;
      TextView stationTextView = rootView.findViewById(id);
      if (stationTextView == null) {
        break missingId;
      }

      id = 2131297942;
      TextView stationValueTextView = rootView.findViewById(id);
      if (stationValueTextView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ItemCommonBusStationLayoutBinding((ConstraintLayout) rootView, imageView,
          stationTextView, stationValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
