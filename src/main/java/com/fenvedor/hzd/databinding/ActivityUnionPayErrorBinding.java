/*
 * Gives typed access to the views of the union-pay error layout: three text views, an
 * AutoRelativeLayout and a button under an AutoLinearLayout root. The inflate overloads inflate
 * the layout and delegate to bind, which finds the five children by resource id in order. If any
 * one is missing, bind throws a NullPointerException that names it instead of returning an
 * instance.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityUnionPayErrorBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final AutoRelativeLayout layout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * bind passes its arguments in lookup order. The three TextView parameters share a type, so
   * mixing up their order would still compile.
   */
  public ActivityUnionPayErrorBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull AutoRelativeLayout layout,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull Button button) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.layout = layout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.button = button;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionPayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionPayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back. Attaching happens by
    // hand below, when it is requested.
    View root = inflater.inflate(R.layout.activity_union_pay_error, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionPayErrorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this block goes straight to the error with id holding the lookup that failed.
    // For example, a missing button lets the first four lookups succeed and reports the button's
    // id.
    missingId: {
      id = 2131296504;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131297005;
      AutoRelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = 2131297006;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131297007;
      TextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131297791;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException after all
      // five lookups have passed.
      return new ActivityUnionPayErrorBinding((AutoLinearLayout) rootView, firstTextView, layout,
          secondTextView, thirdTextView, button);
    }
    // The failed id is turned into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
