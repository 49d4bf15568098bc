/*
 * Gives typed access to the message_category_list_layout row: a ConstraintLayout root holding an
 * icon and three text views. bind casts the root, then looks up each child by id in turn, and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class MessageCategoryListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout categoryItemLayout;

  @NonNull
  public final TextView lastContentText;

  @NonNull
  public final ImageView lastIconImage;

  @NonNull
  public final TextView lastNameText;

  @NonNull
  public final TextView lastTimeText;

  public MessageCategoryListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryItemLayout, @NonNull TextView lastContentText,
      @NonNull ImageView lastIconImage, @NonNull TextView lastNameText,
      @NonNull TextView lastTimeText) {
    this.rootView = rootView;
    this.categoryItemLayout = categoryItemLayout;
    this.lastContentText = lastContentText;
    this.lastIconImage = lastIconImage;
    this.lastNameText = lastNameText;
    this.lastTimeText = lastTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.message_category_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCategoryListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root is used as categoryItemLayout, so no lookup is needed for it; a root that is not
      // a ConstraintLayout throws ClassCastException before any id is checked.
      ConstraintLayout categoryItemLayout = (ConstraintLayout) rootView;

      // The order of the four lookups decides which id is reported: if both last_content_text and
      // last_time_text are missing, the message names last_content_text.
      id = R.id.last_content_text;
      // findViewById searches the root and its descendants; a match that is not a TextView fails
      // with ClassCastException on assignment, not with the missing-view message.
      TextView lastContentText = rootView.findViewById(id);
      if (lastContentText == null) {
        break missingId;
      }

      id = R.id.last_icon_image;
      ImageView lastIconImage = rootView.findViewById(id);
      if (lastIconImage == null) {
        break missingId;
      }

      id = R.id.last_name_text;
      TextView lastNameText = rootView.findViewById(id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.last_time_text;
      TextView lastTimeText = rootView.findViewById(id);
      if (lastTimeText == null) {
        break missingId;
      }

      return new MessageCategoryListLayoutBinding(categoryItemLayout, categoryItemLayout,
          lastContentText, lastIconImage, lastNameText, lastTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
