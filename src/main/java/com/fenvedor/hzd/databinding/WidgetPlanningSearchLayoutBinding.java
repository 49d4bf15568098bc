/*
 * Binds a layout with a ConstraintLayout root holding two icons, a divider-like view and two
 * XEditText inputs, each kept in a final field. inflate loads the resource and passes the root to
 * bind. bind resolves the five children in order and throws on the first one it cannot find.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xw.repo.XEditText;

import org.jaaksi.pickerview.R;

public final class WidgetPlanningSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView startingIcon;

  /**
   * Typed as a plain View, so any view type with the matching ID is accepted without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final XEditText startAddress;

  @NonNull
  public final XEditText startingAddress;

  public WidgetPlanningSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView endIcon, @NonNull ImageView startingIcon, @NonNull View line,
      @NonNull XEditText startAddress, @NonNull XEditText startingAddress) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.startingIcon = startingIcon;
    this.line = line;
    this.startAddress = startAddress;
    this.startingAddress = startingAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlanningSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlanningSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. attachToParent set to true then
    // adds the root, which needs a non-null parent.
    View root = inflater.inflate(2131493380, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlanningSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups sets which view the error names. If both address inputs are absent, the
    // exception reports startAddress, because it is checked before startingAddress.
    missingId: {
      id = 2131296357;
      ImageView endIcon = (ImageView) rootView.findViewById(id);
      if (endIcon == null) {
        break missingId;
      }

      id = 2131296405;
      ImageView startingIcon = (ImageView) rootView.findViewById(id);
      if (startingIcon == null) {
        break missingId;
      }

      // This ID comes from the R class of the org.jaaksi.pickerview library rather than from this
      // package's resources, so the layout must use that same ID for the view to be found.
      id = R.id.divider;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = 2131296999;
      XEditText startAddress = (XEditText) rootView.findViewById(id);
      if (startAddress == null) {
        break missingId;
      }

      id = 2131297929;
      XEditText startingAddress = (XEditText) rootView.findViewById(id);
      if (startingAddress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new WidgetPlanningSearchLayoutBinding((ConstraintLayout) rootView, endIcon,
          startingIcon, line, startAddress, startingAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
