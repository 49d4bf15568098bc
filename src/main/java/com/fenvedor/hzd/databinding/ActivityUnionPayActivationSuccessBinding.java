/*
 * Gives typed access to the views of an inflated layout rooted in an AutoLinearLayout, mixing
 * layout containers, images, text views, a button and a SwitchButton. inflate creates the tree
 * from a fixed layout resource and passes it to bind; bind also works on a tree inflated
 * elsewhere. bind looks up thirteen required children one after another and throws a
 * NullPointerException naming the first id it cannot find. Only after every lookup succeeds does
 * it call the constructor, so no field of a returned binding is null.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityUnionPayActivationSuccessBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * This is a nested container found by id, separate from rootView, even though both have the same
   * type.
   */
  @NonNull
  public final AutoLinearLayout linearLayout;

  @NonNull
  public final AutoRelativeLayout relativeLayout1;

  @NonNull
  public final AutoRelativeLayout relativeLayout2;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * The parameters follow lookup order, not field declaration order; for example button is the
   * tenth argument, so anyone calling this directly must match the list position by position.
   */
  public ActivityUnionPayActivationSuccessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRelativeLayout relativeLayout1, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull AutoLinearLayout linearLayout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull Button button,
      @NonNull AutoRelativeLayout relativeLayout2, @NonNull ImageView imageView3,
      @NonNull TextView textView5, @NonNull SwitchButton switchButton) {
    // All fields are final and set only here, so the references stay fixed for the binding's whole
    // life.
    this.rootView = rootView;
    this.button = button;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.switchButton = switchButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionPayActivationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; placing the root in a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionPayActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only gives the inflater layout params to match; the false flag stops it
    // from attaching.
    View root = inflater.inflate(2131492975, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException; the root stays
    // attached even if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionPayActivationSuccessBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id holding exactly
    // the id that was not found.
    missingId: {
      id = 2131296496;
      // findViewById searches the whole subtree, including rootView itself; if an id occurs more
      // than once, the first match it returns is used.
      AutoRelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = 2131296715;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131296716;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131296733;
      AutoLinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131296735;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131296736;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131296739;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131296743;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131296850;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The lookups after this point run only if all the earlier ones succeeded; the first failure
      // ends the sequence.
      id = 2131297876;
      AutoRelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = 2131297964;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131297965;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131297975;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      // The cast requires an AutoLinearLayout root, otherwise ClassCastException; the arguments
      // follow the lookup-ordered constructor parameters.
      return new ActivityUnionPayActivationSuccessBinding((AutoLinearLayout) rootView,
          relativeLayout1, imageView1, imageView2, linearLayout, textView1, textView2, textView3,
          textView4, button, relativeLayout2, imageView3, textView5, switchButton);
    }
    // Only the first missing view in lookup order is named, because the block exits at the first
    // null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
