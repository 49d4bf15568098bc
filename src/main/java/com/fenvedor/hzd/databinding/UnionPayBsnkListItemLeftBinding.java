/*
 * Binds an editable list row inside an AutoLinearLayout root, with three image views (check,
 * delete, edit) and five text views. The inflate overloads create the row from its layout resource
 * and pass the root to bind. bind searches for each of the eight children by id in field order and
 * stops at the first that is absent. It then throws a NullPointerException whose message names
 * that id; otherwise it returns a binding in which every field is set. The fields are final, so a
 * binding cannot be pointed at other views later.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.citicbank.cbframework.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class UnionPayBsnkListItemLeftBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView chkImg;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView totalText;

  /**
   * Holds the view found under the tv_title id of the imported R class; it is the seventh lookup
   * in bind.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView typeText;

  public UnionPayBsnkListItemLeftBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView chkImg, @NonNull ImageView deleteImg, @NonNull ImageView editImg,
      @NonNull TextView nameText, @NonNull TextView numberText, @NonNull TextView totalText,
      @NonNull TextView tv, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.chkImg = chkImg;
    this.deleteImg = deleteImg;
    this.editImg = editImg;
    this.nameText = nameText;
    this.numberText = numberText;
    this.totalText = totalText;
    this.tv = tv;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnionPayBsnkListItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnionPayBsnkListItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the row root that bind expects. Layout params
    // still come from parent when one is given.
    View root = inflater.inflate(2131493359, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionPayBsnkListItemLeftBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // The eight lookups run in a fixed order. For example, if only typeText is absent, seven views
    // are found, the last search fails and the message names the type text's id.
    missingId: {
      id = 2131296538;
      ImageView chkImg = (ImageView) rootView.findViewById(id);
      if (chkImg == null) {
        break missingId;
      }

      id = 2131296541;
      ImageView deleteImg = (ImageView) rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = 2131296542;
      ImageView editImg = (ImageView) rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      id = 2131297029;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131297030;
      TextView numberText = (TextView) rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = 2131298190;
      TextView totalText = (TextView) rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = 2131298346;
      TextView typeText = (TextView) rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The row root must be an AutoLinearLayout or the cast throws ClassCastException.
      return new UnionPayBsnkListItemLeftBinding((AutoLinearLayout) rootView, chkImg, deleteImg,
          editImg, nameText, numberText, totalText, tv, typeText);
    }
    // The message uses the resource name rather than the raw int, so a missing view can be matched
    // to its entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
