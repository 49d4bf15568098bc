/*
 * Binds the category header item: a LinearLayout root holding the service text view and a divider
 * typed only as View. inflate creates the tree from item_traffic_card_category_head_layout and
 * passes it to bind. bind requires both children and throws on the first one missing.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ItemTrafficCardCategoryHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under divider_line satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView trafficCardServiceText;

  public ItemTrafficCardCategoryHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLine, @NonNull TextView trafficCardServiceText) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.trafficCardServiceText = trafficCardServiceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrafficCardCategoryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrafficCardCategoryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the LinearLayout root, not the parent;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_traffic_card_category_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficCardCategoryHeadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.traffic_card_service_text;
      TextView trafficCardServiceText = rootView.findViewById(id);
      if (trafficCardServiceText == null) {
        break missingId;
      }

      // The root cast here is to LinearLayout, unlike the ConstraintLayout items; a different top
      // element in the layout throws ClassCastException.
      return new ItemTrafficCardCategoryHeadLayoutBinding((LinearLayout) rootView, dividerLine,
          trafficCardServiceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
