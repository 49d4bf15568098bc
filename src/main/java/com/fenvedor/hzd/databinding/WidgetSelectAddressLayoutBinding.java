/*
 * Binds a layout with a ConstraintLayout root holding a plain View, a Group and two TextViews,
 * each kept in a final field. inflate loads the resource and hands its root to bind. bind resolves
 * the four children in order and builds the binding only when every lookup returns a view.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class WidgetSelectAddressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind accepts any view type under this ID without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group: visibility set on it applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public WidgetSelectAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Group group, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.divider = divider;
    this.group = group;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. It is added below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(2131493385, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSelectAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id holding that ID. For example, if the Group
    // and secondaryText are both absent, only the Group is named.
    missingId: {
      id = 2131296954;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297092;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = 2131297271;
      TextView primaryText = (TextView) rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131297277;
      TextView secondaryText = (TextView) rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new WidgetSelectAddressLayoutBinding((ConstraintLayout) rootView, divider, group,
          primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
