/*
 * Binds blue_tooth_list_item2, whose root is a CardView rather than a layout class, holding a
 * Button, an inner ConstraintLayout, four TextViews and an ImageView. inflate creates the tree and
 * passes the root to bind. bind looks up seven ids in turn and builds the binding only when all
 * exist. getRoot returns the CardView, so code that adds the item to a parent handles the whole
 * card.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class BlueToothListItem2Binding implements ViewBinding {
  /**
   * bind casts rootView to CardView, so the layout's outer element must be a CardView or a
   * subclass; getRoot is typed to match.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView captionText;

  public BlueToothListItem2Binding(@NonNull CardView rootCard, @NonNull Button actionButton,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView iconImage, @NonNull TextView valueText,
      @NonNull TextView captionText) {
    this.rootCard = rootCard;
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static BlueToothListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueToothListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, parent only provides layout params; the optional attach follows and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.blue_tooth_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueToothListItem2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run from item_action_button through caption_text. id keeps the last attempted one,
    // so a missing item_icon_image, for example, is reported after the button, container and two
    // texts were found.
    missingId: {
      id = R.id.item_action_button;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_subtitle_text;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.item_icon_image;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.item_value_text;
      TextView valueText = (TextView) rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // caption_text is the final check; passing it means all seven children exist and only the
      // root cast remains.
      id = R.id.caption_text;
      TextView captionText = (TextView) rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      // Four TextView parameters sit side by side here. Their order must match the constructor,
      // since the compiler cannot catch a swap between them.
      return new BlueToothListItem2Binding((CardView) rootView, actionButton, containerLayout,
          titleText, subtitleText, iconImage, valueText, captionText);
    }
    // The resource name lets the exception say which of the seven ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
