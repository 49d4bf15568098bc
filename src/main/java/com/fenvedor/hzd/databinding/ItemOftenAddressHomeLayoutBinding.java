/*
 * Ties a list row with a ConstraintLayout root to its icon and two text views, so callers can use
 * them as fields instead of repeating lookups. Both inflate overloads end in bind, and an already
 * inflated view can also go straight to bind. bind finds each child by id in a fixed order and
 * throws on the first one it cannot find, so every binding it returns holds non-null views.
 * contentLayout is never searched for: it is the root itself, cast a second time.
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

public final class ItemOftenAddressHomeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout contentLayout;

  public ItemOftenAddressHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView subtitle,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.subtitle = subtitle;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOftenAddressHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOftenAddressHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // keeps the root detached until the explicit addView below. parent is dereferenced only when
    // attachToParent is true, so a null parent works only with false.
    View root = inflater.inflate(2131493141, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOftenAddressHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the value just tried, so the
    // exception below names the first missing child. For example, if the icon is found but the
    // label is not, id is 2131297129 at the break.
    missingId: {
      id = 2131296381;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297129;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = 2131297161;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // Reuses the root rather than searching for a child. Like the cast in the return, this cast
      // throws ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ItemOftenAddressHomeLayoutBinding((ConstraintLayout) rootView, icon, label,
          subtitle, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
