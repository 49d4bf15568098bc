/*
 * Ties the views of the route-walk item layout to typed fields. Both inflate overloads build the
 * view tree from item_route_walk_layout and hand its root to bind. bind finds four required
 * children by ID and stores them, with the root, in one object. Callers either inflate a fresh
 * tree or call bind on one they already hold; both paths end in bind, so a layout missing any of
 * the four IDs fails at the same point.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

/**
 * Every field is final and set once by the constructor, so an instance refers to the same views
 * for its whole life.
 */
public final class ItemRouteWalkLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final ImageView instructionsImg;

  @NonNull
  public final TextView stepInfoText;

  @NonNull
  public final FrameLayout straightLine;

  public ItemRouteWalkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView instructionsText, @NonNull ImageView instructionsImg,
      @NonNull TextView stepInfoText, @NonNull FrameLayout straightLine) {
    this.rootView = rootView;
    this.instructionsText = instructionsText;
    this.instructionsImg = instructionsImg;
    this.stepInfoText = stepInfoText;
    this.straightLine = straightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteWalkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteWalkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root itself
    // rather than the parent, while a non-null parent still supplies layout parameters. Attaching
    // is then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_route_walk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteWalkLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.instructions_text;
      TextView instructionsText = rootView.findViewById(id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.instructions_img;
      ImageView instructionsImg = rootView.findViewById(id);
      if (instructionsImg == null) {
        break missingId;
      }

      id = R.id.step_info_text;
      TextView stepInfoText = rootView.findViewById(id);
      if (stepInfoText == null) {
        break missingId;
      }

      id = R.id.straight_line;
      FrameLayout straightLine = rootView.findViewById(id);
      if (straightLine == null) {
        break missingId;
      }

      return new ItemRouteWalkLayoutBinding((ConstraintLayout) rootView, instructionsText,
          instructionsImg, stepInfoText, straightLine);
    }
    // Reached only through a break, so id holds the ID of the first lookup that returned null. For
    // example, if step_info_text is absent, the text and image lookups have passed and the message
    // ends with id/step_info_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
