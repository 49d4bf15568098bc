/*
 * Wraps the inflated activity_get_off_reminder_layout tree in an object holding its root
 * AutoLinearLayout and its MapView. Either inflate overload builds the tree and hands it to bind.
 * bind looks the map up by id and throws a NullPointerException naming the id when it is absent,
 * so a returned binding never has a null field.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityGetOffReminderLayoutBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootLayout;

  @NonNull
  public final MapView mapView;

  public ActivityGetOffReminderLayoutBinding(@NonNull AutoLinearLayout rootLayout,
      @NonNull MapView mapView) {
    this.rootLayout = rootLayout;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGetOffReminderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetOffReminderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent instead of the new root, and bind needs the root; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_get_off_reminder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetOffReminderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityGetOffReminderLayoutBinding((AutoLinearLayout) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
