/*
 * Binds a dialog layout with a ConstraintLayout root holding two AppCompatTextViews, a TextView,
 * an XEditText from com.xw.repo and an ImageView. inflate builds the tree and passes it to bind.
 * bind looks up the five children in order and throws on the first one it cannot find, so a
 * binding is only returned with every view present.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xw.repo.XEditText;

public final class DialogSelectContactLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final XEditText searchEdit;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order (titleText, searchEdit, searchClear) differs from field declaration order but
   * matches the lookup order in bind. cancel and confirm share a type, so swapping them compiles
   * silently.
   */
  public DialogSelectContactLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView confirm,
      @NonNull TextView titleText, @NonNull XEditText searchEdit, @NonNull ImageView searchClear) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.titleText = titleText;
    this.searchEdit = searchEdit;
    this.searchClear = searchClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params.
    View root = inflater.inflate(2131493063, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectContactLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296365;
      AppCompatTextView cancel = (AppCompatTextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131296379;
      AppCompatTextView confirm = (AppCompatTextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = 2131296945;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297013;
      // The view at this id must be an XEditText or a subclass. A plain EditText with this id
      // throws ClassCastException.
      XEditText searchEdit = (XEditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = 2131297320;
      ImageView searchClear = (ImageView) rootView.findViewById(id);
      if (searchClear == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new DialogSelectContactLayoutBinding((ConstraintLayout) rootView, cancel, confirm,
          titleText, searchEdit, searchClear);
    }
    // Uses the id of the failed lookup. If searchEdit is missing, id is 2131297013 and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
