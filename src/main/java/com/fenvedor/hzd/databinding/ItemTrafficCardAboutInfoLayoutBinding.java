/*
 * Binds the two text views, title and content, of the traffic-card about-info item under a
 * ConstraintLayout root. Either inflate overload builds the tree from
 * item_traffic_card_about_info_layout and hands its root to bind. bind finds the title, then the
 * content, and returns them with the root or throws naming the first absent ID.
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

import com.fenvedor.hzd.R;

public final class ItemTrafficCardAboutInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aTrafficCardAboutInfoTitle;

  @NonNull
  public final TextView aTrafficCardAboutInfoContent;

  public ItemTrafficCardAboutInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aTrafficCardAboutInfoTitle,
      @NonNull TextView aTrafficCardAboutInfoContent) {
    this.rootView = rootView;
    this.aTrafficCardAboutInfoTitle = aTrafficCardAboutInfoTitle;
    this.aTrafficCardAboutInfoContent = aTrafficCardAboutInfoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrafficCardAboutInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; without a parent, the root's own
    // layout parameters from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrafficCardAboutInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_traffic_card_about_info_layout, parent, false);
    // Adding the root by hand after inflating it unattached lets the method return this item's
    // root in both cases. parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficCardAboutInfoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.a_traffic_card_about_info_title;
      TextView aTrafficCardAboutInfoTitle = rootView.findViewById(id);
      if (aTrafficCardAboutInfoTitle == null) {
        break missingId;
      }

      id = R.id.a_traffic_card_about_info_content;
      TextView aTrafficCardAboutInfoContent = rootView.findViewById(id);
      if (aTrafficCardAboutInfoContent == null) {
        break missingId;
      }

      return new ItemTrafficCardAboutInfoLayoutBinding((ConstraintLayout) rootView,
          aTrafficCardAboutInfoTitle, aTrafficCardAboutInfoContent);
    }
    // The exception is a NullPointerException whose message joins the fixed prefix with a name
    // such as package:id/a_traffic_card_about_info_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
