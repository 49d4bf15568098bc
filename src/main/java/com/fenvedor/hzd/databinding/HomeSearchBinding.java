/*
 * Holds typed references to the views of one inflated layout whose root is a RelativeLayout, so
 * callers reach its icon, placeholder and three rb groups without repeated lookups. Callers either
 * use an inflate overload, which always ends in bind, or pass an already inflated root to bind
 * directly. bind looks up each child by id in a fixed order and builds the object only when every
 * lookup succeeds; otherwise it throws, naming the first id not found.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HomeSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View placeholder;

  @NonNull
  public final LinearLayout rb1;

  @NonNull
  public final TextView rb1Text;

  @NonNull
  public final LinearLayout rb2;

  @NonNull
  public final TextView rb2Text;

  @NonNull
  public final LinearLayout rb3;

  @NonNull
  public final ImageView rb3Image;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments; it
   * is the root itself, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView rb3Text;

  public HomeSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull View placeholder, @NonNull LinearLayout rb1, @NonNull TextView rb1Text,
      @NonNull LinearLayout rb2, @NonNull TextView rb2Text, @NonNull LinearLayout rb3,
      @NonNull ImageView rb3Image, @NonNull RelativeLayout rootLayout,
      @NonNull TextView rb3Text) {
    this.rootView = rootView;
    this.icon = icon;
    this.placeholder = placeholder;
    this.rb1 = rb1;
    this.rb1Text = rb1Text;
    this.rb2 = rb2;
    this.rb2Text = rb2Text;
    this.rb3 = rb3;
    this.rb3Image = rb3Image;
    this.rootLayout = rootLayout;
    this.rb3Text = rb3Text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not resolved against any parent's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for LayoutParams, with attaching forced off;
    // addView below does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(2131493100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131296375;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296978;
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = 2131297151;
      LinearLayout rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = 2131297152;
      TextView rb1Text = rootView.findViewById(id);
      if (rb1Text == null) {
        break missingId;
      }

      id = 2131297153;
      LinearLayout rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = 2131297154;
      TextView rb2Text = rootView.findViewById(id);
      if (rb2Text == null) {
        break missingId;
      }

      id = 2131297155;
      LinearLayout rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = 2131297350;
      ImageView rb3Image = rootView.findViewById(id);
      if (rb3Image == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, before rb3Text is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = 2131298317;
      TextView rb3Text = rootView.findViewById(id);
      if (rb3Text == null) {
        break missingId;
      }

      return new HomeSearchBinding(rootLayout, icon, placeholder, rb1, rb1Text, rb2,
          rb2Text, rb3, rb3Image, rootLayout, rb3Text);
    }
    // Example: if icon and placeholder are found but rb1 is not, the break leaves id at rb1's
    // value, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
