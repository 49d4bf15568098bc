/*
 * Binds a no-network screen layout to typed fields: an empty-state image, a content container, a
 * refresh button and a title. inflate creates the view tree unattached, adds it to the given
 * parent only when asked, and calls bind. bind finds the four required children by id in order and
 * constructs the holder once all are present. Otherwise it throws a NullPointerException naming
 * the first absent id. The root view is cast to AutoLinearLayout.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityNoNetWorkBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final AutoRelativeLayout contentLayout;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final TextView titleText;

  public ActivityNoNetWorkBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull AutoRelativeLayout contentLayout,
      @NonNull Button refreshButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.contentLayout = contentLayout;
    this.refreshButton = refreshButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoNetWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is always the layout
    // root that bind expects.
    View root = inflater.inflate(2131492936, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoNetWorkBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      // The lookups run in a fixed sequence and the first null one ends the block, so the ids
      // after it are never searched.
      id = 2131296473;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = 2131297156;
      AutoRelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297619;
      Button refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = 2131297620;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout does not start with an
      // AutoLinearLayout.
      return new ActivityNoNetWorkBinding((AutoLinearLayout) rootView, emptyImage,
          contentLayout, refreshButton, titleText);
    }
    // The id of the failed lookup is converted to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
