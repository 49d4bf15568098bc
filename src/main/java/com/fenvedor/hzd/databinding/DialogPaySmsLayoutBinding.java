/*
 * Binds a ConstraintLayout root with an image view, a text view, a nested ConstraintLayout, four
 * AppCompat text views and an EditText. inflate builds the tree and passes the root to bind, which
 * fetches eight children by id in a fixed order. bind builds the binding only if every child is
 * found. The nested layout is a separate field from rootView, and both are exposed as they are.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogPaySmsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * This ConstraintLayout is found by id within the root and is distinct from rootView.
   * findViewById searches the root and its descendants, so it may sit at any depth.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView textViewA;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatTextView textViewB;

  @NonNull
  public final AppCompatTextView textViewC;

  @NonNull
  public final AppCompatTextView textViewD;

  public DialogPaySmsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView textViewA,
      @NonNull EditText editText, @NonNull AppCompatTextView textViewB,
      @NonNull AppCompatTextView textViewC, @NonNull AppCompatTextView textViewD) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.layout = layout;
    this.textViewA = textViewA;
    this.editText = editText;
    this.textViewB = textViewB;
    this.textViewC = textViewC;
    this.textViewD = textViewD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySmsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySmsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params at this point. Adding happens below, so the
    // returned binding wraps the inflated root, not the parent.
    View root = inflater.inflate(2131493056, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySmsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296365;
      // Lookups stop at the first null: if this image view is missing, none of the later seven ids
      // are searched.
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296379;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131296935;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = 2131296940;
      AppCompatTextView textViewA = (AppCompatTextView) rootView.findViewById(id);
      if (textViewA == null) {
        break missingId;
      }

      id = 2131296941;
      // If a view with this id is not an EditText, the cast throws ClassCastException rather than
      // the missing-view exception.
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = 2131296943;
      AppCompatTextView textViewB = (AppCompatTextView) rootView.findViewById(id);
      if (textViewB == null) {
        break missingId;
      }

      id = 2131296944;
      AppCompatTextView textViewC = (AppCompatTextView) rootView.findViewById(id);
      if (textViewC == null) {
        break missingId;
      }

      id = 2131296945;
      AppCompatTextView textViewD = (AppCompatTextView) rootView.findViewById(id);
      if (textViewD == null) {
        break missingId;
      }

      // All eight children have been found by now. The cast of the root to ConstraintLayout is the
      // last check before the binding is built.
      return new DialogPaySmsLayoutBinding((ConstraintLayout) rootView, imageView, textView, layout,
          textViewA, editText, textViewB, textViewC, textViewD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
