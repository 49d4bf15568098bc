/*
 * Gives typed references to the views of one layout: a ConstraintLayout root holding a Button, a
 * LinearLayout, four SwitchButton toggles and a nested toolbar layout. Either inflate overload
 * builds the view tree from the layout resource and passes its root to bind. bind finds each child
 * by id in a fixed order and calls the constructor only after every lookup has succeeded. A child
 * that cannot be found stops binding with a NullPointerException naming its resource, so a
 * returned instance has every field set.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityBluetoothSettingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SwitchButton switchButton1;

  @NonNull
  public final SwitchButton switchButton2;

  @NonNull
  public final SwitchButton switchButton3;

  @NonNull
  public final SwitchButton switchButton4;

  /**
   * Stores the views as given and does no lookup of its own; bind checks that each argument exists
   * before calling it.
   */
  public ActivityBluetoothSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull LinearLayout layout, @NonNull SwitchButton switchButton1,
      @NonNull SwitchButton switchButton2, @NonNull SwitchButton switchButton3,
      @NonNull SwitchButton switchButton4, @NonNull CommonToolbarElevationLayoutBinding toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.switchButton1 = switchButton1;
    this.switchButton2 = switchButton2;
    this.switchButton3 = switchButton3;
    this.switchButton4 = switchButton4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, so the caller must place getRoot() in a view
    // hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new layout's root rather than parent, which is
    // what bind needs; parent then only supplies layout params, and attaching happens in the
    // explicit addView below.
    View root = inflater.inflate(2131492902, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothSettingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the constructor, leaving id at the value just
    // tried; if switchButton2 is missing, the first three lookups succeed and the error names the
    // fourth id tried.
    missingId: {
      id = 2131296465;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131297881;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = 2131297977;
      SwitchButton switchButton1 = rootView.findViewById(id);
      if (switchButton1 == null) {
        break missingId;
      }

      id = 2131297981;
      SwitchButton switchButton2 = rootView.findViewById(id);
      if (switchButton2 == null) {
        break missingId;
      }

      id = 2131297985;
      SwitchButton switchButton3 = rootView.findViewById(id);
      if (switchButton3 == null) {
        break missingId;
      }

      id = 2131297986;
      SwitchButton switchButton4 = rootView.findViewById(id);
      if (switchButton4 == null) {
        break missingId;
      }

      id = 2131298067;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is bound as its own layout, so a view missing inside it is reported by
      // that nested bind rather than here.
      CommonToolbarElevationLayoutBinding binding_toolbar = CommonToolbarElevationLayoutBinding.bind(toolbar);

      // The cast needs the inflated root to be a ConstraintLayout; any other root class fails here
      // with ClassCastException, after every lookup has passed.
      return new ActivityBluetoothSettingLayoutBinding((ConstraintLayout) rootView, button, layout,
          switchButton1, switchButton2, switchButton3, switchButton4, binding_toolbar);
    }
    // Reached only by a break, so id names the failed lookup; getResourceName gives it in
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
