/*
 * Holds typed references to the views of one inflated layout: an AutoLinearLayout root with five
 * check boxes, two text views, six edit texts and an image view. Both inflate overloads end in
 * bind, which finds every child by resource id and passes them all to the constructor. As a
 * result, an instance returned by bind has every field filled. If any lookup fails, bind throws
 * NullPointerException naming the first id it could not find, and no instance is built. The fields
 * are final and set once, so callers read views straight from the instance while that view tree
 * lives.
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

public final class ActivityTrafficBusBillRecordBinding implements ViewBinding {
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
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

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
  public final ImageView imageView;

  /**
   * Only stores the views it is given and does no lookups or checks of its own, so a caller other
   * than bind must pass views that belong to the same tree.
   */
  public ActivityTrafficBusBillRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3,
      @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull EditText editText1, @NonNull EditText editText2,
      @NonNull EditText editText3, @NonNull EditText editText4, @NonNull EditText editText5,
      @NonNull EditText editText6, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.imageView = imageView;
  }

  /**
   * Returns the root typed as AutoLinearLayout, so callers get the concrete layout type without
   * casting.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficBusBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params, so the
    // inflated root gets none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficBusBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false so that inflate returns the layout's own root rather than the parent, because bind
    // needs that root to cast and search.
    View root = inflater.inflate(2131492957, parent, false);
    // Attaching needs a non-null parent: when attachToParent is true and parent is null, addView
    // is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the binding wraps the layout root whether or not it was
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, including one inflated elsewhere, because
   * findViewById searches the view itself and all its descendants.
   */
  @NonNull
  public static ActivityTrafficBusBillRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block sends every failed lookup to the one error path below it. Reaching the
    // return inside the block means all fourteen children were found.
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the id that failed. For
      // example, if checkBox1 is found but checkBox2 is missing, id is left at checkBox2's id and
      // none of the later lookups run.
      id = 2131296619;
      CheckBox checkBox1 = (CheckBox) rootView.findViewById(id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = 2131296620;
      CheckBox checkBox2 = (CheckBox) rootView.findViewById(id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = 2131296621;
      CheckBox checkBox3 = (CheckBox) rootView.findViewById(id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = 2131296622;
      CheckBox checkBox4 = (CheckBox) rootView.findViewById(id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = 2131296623;
      CheckBox checkBox5 = (CheckBox) rootView.findViewById(id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = 2131296624;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131296679;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131296882;
      EditText editText1 = (EditText) rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131296883;
      EditText editText2 = (EditText) rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131296884;
      EditText editText3 = (EditText) rootView.findViewById(id);
      if (editText3 == null) {
        break missingId;
      }

      id = 2131296885;
      EditText editText4 = (EditText) rootView.findViewById(id);
      if (editText4 == null) {
        break missingId;
      }

      id = 2131296888;
      EditText editText5 = (EditText) rootView.findViewById(id);
      if (editText5 == null) {
        break missingId;
      }

      id = 2131296889;
      EditText editText6 = (EditText) rootView.findViewById(id);
      if (editText6 == null) {
        break missingId;
      }

      id = 2131298087;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not an AutoLinearLayout throws
      // ClassCastException here even when every child was found.
      return new ActivityTrafficBusBillRecordBinding((AutoLinearLayout) rootView, checkBox1,
          checkBox2, checkBox3, checkBox4, checkBox5, textView1, textView2, editText1, editText2,
          editText3, editText4, editText5, editText6, imageView);
    }
    // Only reached through a break. getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
