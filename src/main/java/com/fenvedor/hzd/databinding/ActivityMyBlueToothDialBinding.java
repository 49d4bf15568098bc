/*
 * Binds the views of the activity_my_blue_tooth_dial layout to typed final fields, so callers can
 * reach them without doing their own lookups. Either inflate overload creates the layout and hands
 * its root to bind, and bind can also be called directly on a root inflated elsewhere. bind looks
 * up each required child in a fixed order and stops at the first one that is absent, then throws
 * with that child's resource name. Otherwise it builds the binding in one constructor call.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galnotra.widget.LoadingView;
import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityMyBlueToothDialBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to this type only after every child lookup
   * succeeds, so a root of another type fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final AutoFrameLayout rootView;

  /**
   * Bound to the view with id dialListView, not to an id that matches the field name, so search by
   * that id when tracing it in the layout.
   */
  @NonNull
  public final XRecyclerView deviceList;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final CardView cardPanel;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final AutoLinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AutoLinearLayout footerLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AutoRelativeLayout contentLayout;

  public ActivityMyBlueToothDialBinding(@NonNull AutoFrameLayout rootView,
      @NonNull XRecyclerView deviceList, @NonNull ImageView statusImage,
      @NonNull CardView cardPanel, @NonNull Button scanButton,
      @NonNull AutoLinearLayout headerLayout, @NonNull TextView titleText,
      @NonNull Button actionButton, @NonNull AutoLinearLayout footerLayout,
      @NonNull LoadingView loadingView, @NonNull AutoRelativeLayout contentLayout) {
    this.rootView = rootView;
    this.deviceList = deviceList;
    this.statusImage = statusImage;
    this.cardPanel = cardPanel;
    this.scanButton = scanButton;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.loadingView = loadingView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBlueToothDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBlueToothDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attach is false here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_blue_tooth_dial, parent, false);
    // With true, parent must be non-null because addView is called on it. The root is already in
    // the parent when bind runs, so it stays there if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBlueToothDialBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Every lookup shares this labeled block. A null result breaks out with id still holding the
    // failed lookup, and the block can only be left by a break or by the return at its end.
    missingId: {
      id = R.id.dialListView;
      XRecyclerView deviceList = rootView.findViewById(id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.card_panel;
      CardView cardPanel = rootView.findViewById(id);
      if (cardPanel == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button scanButton = rootView.findViewById(id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      AutoLinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      AutoLinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      AutoRelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ActivityMyBlueToothDialBinding((AutoFrameLayout) rootView, deviceList, statusImage,
          cardPanel, scanButton, headerLayout, titleText, actionButton, footerLayout, loadingView,
          contentLayout);
    }
    // For example, if the root holds dialListView but not img_status, id is R.id.img_status at the
    // break, and getResourceName turns it into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
