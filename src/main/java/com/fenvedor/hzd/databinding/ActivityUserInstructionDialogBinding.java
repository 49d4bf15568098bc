/*
 * Gives typed access to a layout rooted at a LinearLayout that contains an image view, a nested
 * LinearLayout, two buttons and a text view. inflate creates the view tree and bind pulls each
 * child out by id, failing with a NullPointerException naming the first absent one; the
 * constructor only stores what bind found.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityUserInstructionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView textView;

  public ActivityUserInstructionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull Button button,
      @NonNull Button button2, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.button = button;
    this.button2 = button2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInstructionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params during inflation, but the root is
    // attached only by the explicit addView below when requested.
    View root = inflater.inflate(2131492985, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInstructionDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    // Order matters for diagnosis: with the image view present but both buttons missing, the block
    // exits at the first button, and the exception names only that id.
    missingId: {
      id = 2131298393;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298414;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131298415;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131298416;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = 2131298420;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The nested linearLayout is a separate child found by id, distinct from rootView although
      // both are LinearLayout.
      return new ActivityUserInstructionDialogBinding((LinearLayout) rootView, imageView,
          linearLayout, button, button2, textView);
    }
    // An id unknown to these resources makes getResourceName throw Resources.NotFoundException,
    // which then replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
