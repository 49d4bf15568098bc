/*
 * Binds the views of the activity_my_blue_tooth_update layout to final fields: a LinearLayout root
 * with a CustomToolBar, a button and three text views. inflate creates the layout and passes its
 * root to bind, which looks up each child in order and throws with the name of the first one
 * missing. Otherwise it builds the binding.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnotra.widget.CustomToolBar;
import com.fenvedor.hzd.R;

public final class ActivityMyBlueToothUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final Button updateButton;

  /**
   * Bound to text_current_version.
   */
  @NonNull
  public final TextView versionText;

  /**
   * Bound to text_update_progress.
   */
  @NonNull
  public final TextView progressText;

  /**
   * Bound to text_update_notice.
   */
  @NonNull
  public final TextView noticeText;

  public ActivityMyBlueToothUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar toolBar, @NonNull Button updateButton, @NonNull TextView versionText,
      @NonNull TextView progressText, @NonNull TextView noticeText) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.updateButton = updateButton;
    this.versionText = versionText;
    this.progressText = progressText;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBlueToothUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBlueToothUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_blue_tooth_update, parent, false);
    // A true flag needs a non-null parent, and the root is added before its children are checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBlueToothUpdateBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // For example, if tool_bar and btn_update exist but text_current_version does not, the break
    // leaves id at text_current_version, and the two later lookups never run.
    missingId: {
      id = R.id.tool_bar;
      CustomToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.text_current_version;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.text_update_progress;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.text_update_notice;
      TextView noticeText = rootView.findViewById(id);
      if (noticeText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout or a subclass of it; anything else
      // fails here with ClassCastException.
      return new ActivityMyBlueToothUpdateBinding((LinearLayout) rootView, toolBar, updateButton,
          versionText, progressText, noticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
