/*
 * Binds blue_tooth_dial_item: an AutoLinearLayout root with two ImageViews, a name TextView and a
 * Button. Views reach bind either from inflate or as a root the caller already holds. bind looks
 * the four children up by id in the order dial_icon_image, name_text, status_image and
 * action_button, and throws for the first one missing.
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

import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class BlueToothDialItemBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final Button actionButton;

  public BlueToothDialItemBinding(@NonNull AutoLinearLayout rootLayout,
      @NonNull ImageView iconImage, @NonNull TextView nameText, @NonNull ImageView statusImage,
      @NonNull Button actionButton) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.statusImage = statusImage;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes no parent and no attach, so the root's layout_ attributes are ignored until the caller
   * adds the view to a container.
   */
  @NonNull
  public static BlueToothDialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueToothDialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; with attachToParent true the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.blue_tooth_dial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueToothDialItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If status_image is absent, the first two lookups succeed
    // and the error names status_image, not action_button.
    missingId: {
      id = R.id.dial_icon_image;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = (ImageView) rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // Arguments match the constructor's order: root, icon, name, status, button. The two
      // ImageViews share a type, so swapping them would still compile.
      return new BlueToothDialItemBinding((AutoLinearLayout) rootView, iconImage, nameText,
          statusImage, actionButton);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
