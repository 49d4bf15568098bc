/*
 * Binds a layout with an AutoLinearLayout root to four Buttons, an ImageView, two nested
 * AutoLinearLayouts and two EditTexts. inflate creates the tree and passes it to bind, which looks
 * up the nine children by ID in a fixed order. bind constructs the binding only if all nine are
 * found. A missing child ends the lookup early and surfaces as a NullPointerException naming its
 * resource.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jxccp.ui.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityTestUrlBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button button2;

  @NonNull
  public final AutoLinearLayout linearLayout1;

  @NonNull
  public final AutoLinearLayout linearLayout2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  public ActivityTestUrlBinding(@NonNull AutoLinearLayout rootView, @NonNull Button button1,
      @NonNull ImageView imageView, @NonNull Button button2,
      @NonNull AutoLinearLayout linearLayout1, @NonNull AutoLinearLayout linearLayout2,
      @NonNull Button button3, @NonNull Button button4, @NonNull EditText editText1,
      @NonNull EditText editText2) {
    this.rootView = rootView;
    this.button1 = button1;
    this.imageView = imageView;
    this.button2 = button2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.button3 = button3;
    this.button4 = button4;
    this.editText1 = editText1;
    this.editText2 = editText2;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind sees the layout's root, not the
    // parent. An attachToParent of true with a null parent fails in addView.
    View root = inflater.inflate(2131492955, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestUrlBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to here, skipping the constructor call; id then holds the ID of
    // the view that was not found.
    missingId: {
      id = 2131296845;
      Button button1 = (Button) rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID comes from the R class of the com.jxccp.ui package
      // rather than a numeric literal. The view with that ID in this layout must be an ImageView
      // or the cast throws.
      id = R.id.image;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297369;
      Button button2 = (Button) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = 2131298007;
      AutoLinearLayout linearLayout1 = (AutoLinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131298010;
      AutoLinearLayout linearLayout2 = (AutoLinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131298390;
      Button button3 = (Button) rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = 2131298398;
      Button button4 = (Button) rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = 2131298409;
      // The EditText fields hold the views themselves, so reading their text later reflects
      // whatever has been typed since binding.
      EditText editText1 = (EditText) rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131298410;
      EditText editText2 = (EditText) rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      // The root cast requires the tree's root to be an AutoLinearLayout.
      return new ActivityTestUrlBinding((AutoLinearLayout) rootView, button1, imageView, button2,
          linearLayout1, linearLayout2, button3, button4, editText1, editText2);
    }
    // getResourceName maps the numeric ID to its name, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
