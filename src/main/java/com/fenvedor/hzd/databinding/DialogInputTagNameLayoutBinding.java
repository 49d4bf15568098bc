/*
 * Binds a layout of a ConstraintLayout root with three AppCompat text views, a plain divider view,
 * an XEditText and an image view, and exposes them as final fields. The inflate methods produce
 * the tree and delegate to bind. bind looks each child up by id in a fixed order and throws,
 * naming the first id it cannot find.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xw.repo.XEditText;

import org.jaaksi.pickerview.R;

public final class DialogInputTagNameLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewA;

  @NonNull
  public final AppCompatTextView textViewB;

  @NonNull
  public final View divider;

  @NonNull
  public final XEditText editText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textViewC;

  public DialogInputTagNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewA, @NonNull AppCompatTextView textViewB,
      @NonNull View divider, @NonNull XEditText editText, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textViewC) {
    this.rootView = rootView;
    this.textViewA = textViewA;
    this.textViewB = textViewB;
    this.divider = divider;
    this.editText = editText;
    this.imageView = imageView;
    this.textViewC = textViewC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTagNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTagNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's own root. With attaching,
    // LayoutInflater would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(2131493053, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTagNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296365;
      AppCompatTextView textViewA = (AppCompatTextView) rootView.findViewById(id);
      if (textViewA == null) {
        break missingId;
      }

      id = 2131296379;
      AppCompatTextView textViewB = (AppCompatTextView) rootView.findViewById(id);
      if (textViewB == null) {
        break missingId;
      }

      // The divider's id is the imported picker library's R constant rather than a literal.
      // findViewById matches on the int value, so this lookup succeeds only if the inflated layout
      // uses that same value.
      id = R.id.divider;
      // The divider is kept as a plain View with no cast, so a widget of any type with that id
      // satisfies it.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297011;
      // The cast throws ClassCastException if a view with this id exists but is not an XEditText;
      // the null check only catches absence.
      XEditText editText = (XEditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = 2131297323;
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298224;
      AppCompatTextView textViewC = (AppCompatTextView) rootView.findViewById(id);
      if (textViewC == null) {
        break missingId;
      }

      return new DialogInputTagNameLayoutBinding((ConstraintLayout) rootView, textViewA, textViewB,
          divider, editText, imageView, textViewC);
    }
    // Reached only through a break above, and id then holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
