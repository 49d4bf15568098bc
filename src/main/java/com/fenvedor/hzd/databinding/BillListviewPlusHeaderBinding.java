/*
 * Binds the bill_listview_plus_header layout: an AutoLinearLayout root with an ImageView, an
 * AutoRelativeLayout, a title TextView, a ProgressBar, an inner AutoLinearLayout and a time
 * TextView. inflate builds the views and calls bind. bind looks up the six ids in turn and builds
 * the binding only if every one is found. Fields are final, so a binding stays tied to the one
 * tree it was built from.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class BillListviewPlusHeaderBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AutoRelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoLinearLayout infoLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Takes views that are already found and checks nothing at run time. NonNull is only an
   * annotation, so code that calls this directly instead of bind must guarantee non-null views
   * itself.
   */
  public BillListviewPlusHeaderBinding(@NonNull AutoLinearLayout rootLayout,
      @NonNull ImageView iconImage, @NonNull AutoRelativeLayout contentLayout,
      @NonNull TextView titleText, @NonNull ProgressBar progressBar,
      @NonNull AutoLinearLayout infoLayout, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.infoLayout = infoLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BillListviewPlusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillListviewPlusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; the attach, if asked
    // for, follows, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.bill_listview_plus_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillListviewPlusHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from header_icon_image to time_text. The first null ends the block with id
    // naming that view; views found before it are simply dropped.
    missingId: {
      id = R.id.header_icon_image;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.header_content_layout;
      AutoRelativeLayout contentLayout = (AutoRelativeLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.info_layout;
      AutoLinearLayout infoLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only with all six children non-null. The root cast is the last point of failure
      // and throws ClassCastException for a non-AutoLinearLayout root.
      return new BillListviewPlusHeaderBinding((AutoLinearLayout) rootView, iconImage, contentLayout,
          titleText, progressBar, infoLayout, timeText);
    }
    // Turns the failed id into its resource name for the message, for example the entry for
    // header_progress_bar when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
