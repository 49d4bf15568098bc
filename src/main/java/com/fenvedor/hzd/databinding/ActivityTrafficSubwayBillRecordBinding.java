/*
 * Gives typed access to a form-like layout rooted in an AutoLinearLayout that holds text inputs,
 * check boxes, two text views and an image view. inflate creates the tree from a fixed layout
 * resource and passes it to bind; bind can also be used alone on a tree inflated elsewhere. bind
 * looks up sixteen required views one after another and throws a NullPointerException naming the
 * first one it cannot find. Only when every lookup succeeds does it call the constructor, so each
 * field of a returned binding refers to a live view in that tree.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityTrafficSubwayBillRecordBinding implements ViewBinding {
  /**
   * Every field is final and set once in the constructor, so a binding's references stay fixed for
   * its whole life and always point into the tree bind was given.
   */
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final EditText editText8;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * The parameters come in lookup order (edit texts, check boxes, text views, image view), not in
   * field declaration order, so a caller building an instance directly must follow this parameter
   * list position by position.
   */
  public ActivityTrafficSubwayBillRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull EditText editText3,
      @NonNull EditText editText4, @NonNull EditText editText5, @NonNull EditText editText6,
      @NonNull EditText editText7, @NonNull EditText editText8, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4,
      @NonNull CheckBox checkBox5, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficSubwayBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficSubwayBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater build matching layout params; the false flag
    // keeps it from attaching.
    View root = inflater.inflate(2131492971, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException; the view is
    // added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficSubwayBillRecordBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so when a break leaves this block, id holds exactly the id that
    // was not found.
    missingId: {
      // findViewById searches the whole subtree under rootView, including rootView itself; if an
      // id occurs more than once, whichever match it returns first is used.
      id = 2131296890;
      EditText editText1 = rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131296891;
      EditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131296892;
      EditText editText3 = rootView.findViewById(id);
      if (editText3 == null) {
        break missingId;
      }

      id = 2131296893;
      EditText editText4 = rootView.findViewById(id);
      if (editText4 == null) {
        break missingId;
      }

      id = 2131296894;
      EditText editText5 = rootView.findViewById(id);
      if (editText5 == null) {
        break missingId;
      }

      id = 2131296895;
      EditText editText6 = rootView.findViewById(id);
      if (editText6 == null) {
        break missingId;
      }

      id = 2131296896;
      EditText editText7 = rootView.findViewById(id);
      if (editText7 == null) {
        break missingId;
      }

      id = 2131296897;
      EditText editText8 = rootView.findViewById(id);
      if (editText8 == null) {
        break missingId;
      }

      // The check box lookups run only after all eight edit texts were found; a missing edit text
      // stops the search before these are tried.
      id = 2131297954;
      CheckBox checkBox1 = rootView.findViewById(id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = 2131297955;
      CheckBox checkBox2 = rootView.findViewById(id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = 2131297956;
      CheckBox checkBox3 = rootView.findViewById(id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = 2131297957;
      CheckBox checkBox4 = rootView.findViewById(id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = 2131297958;
      CheckBox checkBox5 = rootView.findViewById(id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = 2131297959;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297960;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131298110;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires an AutoLinearLayout root, otherwise ClassCastException; the arguments
      // follow the constructor's lookup-ordered parameter list.
      return new ActivityTrafficSubwayBillRecordBinding((AutoLinearLayout) rootView, editText1,
          editText2, editText3, editText4, editText5, editText6, editText7, editText8, checkBox1,
          checkBox2, checkBox3, checkBox4, checkBox5, textView1, textView2, imageView);
    }
    // When several views are missing, only the first in lookup order is named, because the block
    // exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
