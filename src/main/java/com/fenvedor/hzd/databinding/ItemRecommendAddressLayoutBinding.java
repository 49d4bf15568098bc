/*
 * Binds a recommended address row: a ConstraintLayout root with three text views found by id. The
 * inflate overloads inflate the row unattached, attach it only if asked, and finish in bind. bind
 * checks the three ids in sequence and throws a NullPointerException naming the first one absent.
 * If none is absent, it wraps the views and the cast root.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRecommendAddressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  public ItemRecommendAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView addressText, @NonNull TextView distanceText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.addressText = addressText;
    this.distanceText = distanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root proper layout parameters without attaching it. Attachment
    // happens below only for true, which is also the only path that needs a non-null parent.
    View root = inflater.inflate(2131493145, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, the break leaves it at the failing id. For
    // example, if the title and address are found but the distance text is not, id is 2131297776.
    missingId: {
      id = 2131296352;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296510;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = 2131297776;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. All three TextView
      // arguments must keep the constructor's order.
      return new ItemRecommendAddressLayoutBinding((ConstraintLayout) rootView, titleText,
          addressText, distanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
