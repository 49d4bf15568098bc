/*
 * Holds typed references to the 22 child views of a layout rooted in an AutoRelativeLayout: four
 * circle images, five line images, several AutoLinearLayout and AutoRelativeLayout containers with
 * text labels, and one OK button. inflate creates the tree and passes its root to bind. bind
 * searches for every child by ID in a fixed sequence and hands them positionally to the
 * constructor. If any search returns null, the sequence stops and a NullPointerException names
 * that ID, so no partially filled holder is ever returned.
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

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityConnectBlueToothStatusBinding implements ViewBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final ImageView circle4;

  @NonNull
  public final AutoLinearLayout ll1;

  /**
   * ll11 is an AutoRelativeLayout, as is ll6, while the other ll containers are AutoLinearLayout;
   * code that treats every ll field as one type must allow for these two.
   */
  @NonNull
  public final AutoRelativeLayout ll11;

  @NonNull
  public final AutoLinearLayout ll2;

  /**
   * Field names keep underscores, such as ll2_tv, while bind's locals use camelCase, such as
   * ll2Tv; the constructor links them by position only.
   */
  @NonNull
  public final TextView ll2_tv;

  @NonNull
  public final AutoLinearLayout ll3;

  @NonNull
  public final TextView ll3_tv;

  @NonNull
  public final AutoLinearLayout ll4;

  @NonNull
  public final AutoLinearLayout ll5;

  @NonNull
  public final AutoRelativeLayout ll6;

  @NonNull
  public final AutoLinearLayout ll7;

  @NonNull
  public final TextView ll7_tv;

  @NonNull
  public final TextView ll9_tv;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final ImageView line4;

  @NonNull
  public final ImageView line5;

  @NonNull
  public final Button ok;

  /**
   * Takes 23 views in the exact order bind passes them. Swapping two arguments of the same type,
   * such as two ImageViews or two TextViews, still compiles but stores the wrong view in each
   * field.
   */
  public ActivityConnectBlueToothStatusBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView circle1, @NonNull ImageView circle2, @NonNull ImageView circle3,
      @NonNull ImageView circle4, @NonNull AutoLinearLayout ll1,
      @NonNull AutoRelativeLayout ll11, @NonNull AutoLinearLayout ll2, @NonNull TextView ll2_tv,
      @NonNull AutoLinearLayout ll3, @NonNull TextView ll3_tv, @NonNull AutoLinearLayout ll4,
      @NonNull AutoLinearLayout ll5, @NonNull AutoRelativeLayout ll6,
      @NonNull AutoLinearLayout ll7, @NonNull TextView ll7_tv, @NonNull TextView ll9_tv,
      @NonNull ImageView line1, @NonNull ImageView line2, @NonNull ImageView line3,
      @NonNull ImageView line4, @NonNull ImageView line5, @NonNull Button ok) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.ll1 = ll1;
    this.ll11 = ll11;
    this.ll2 = ll2;
    this.ll2_tv = ll2_tv;
    this.ll3 = ll3;
    this.ll3_tv = ll3_tv;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll7_tv = ll7_tv;
    this.ll9_tv = ll9_tv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.ok = ok;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // Narrows the ViewBinding return type to AutoRelativeLayout, so callers get the root's
    // concrete class without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityConnectBlueToothStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBlueToothStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; attaching is left to
    // the addView below, which requires a non-null parent.
    View root = inflater.inflate(2131492911, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBlueToothStatusBinding bind(@NonNull View rootView) {
    int id;
    // All 22 lookups share this exit. For example, if line3 is absent from the layout, circle1
    // through ll9Tv and line1 and line2 are found, id holds line3's ID, and the message names it.
    missingId: {
      id = 2131296435;
      ImageView circle1 = (ImageView) rootView.findViewById(id);
      if (circle1 == null) {
        break missingId;
      }

      id = 2131296436;
      ImageView circle2 = (ImageView) rootView.findViewById(id);
      if (circle2 == null) {
        break missingId;
      }

      id = 2131296571;
      ImageView circle3 = (ImageView) rootView.findViewById(id);
      if (circle3 == null) {
        break missingId;
      }

      id = 2131296572;
      ImageView circle4 = (ImageView) rootView.findViewById(id);
      if (circle4 == null) {
        break missingId;
      }

      id = 2131296578;
      // The cast needs the XML to use the autolayout class itself, so a plain LinearLayout under
      // this ID throws ClassCastException instead of reaching the null check.
      AutoLinearLayout ll1 = (AutoLinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = 2131296579;
      AutoRelativeLayout ll11 = (AutoRelativeLayout) rootView.findViewById(id);
      if (ll11 == null) {
        break missingId;
      }

      id = 2131296580;
      AutoLinearLayout ll2 = (AutoLinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = 2131296581;
      TextView ll2Tv = (TextView) rootView.findViewById(id);
      if (ll2Tv == null) {
        break missingId;
      }

      id = 2131296582;
      AutoLinearLayout ll3 = (AutoLinearLayout) rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = 2131296583;
      TextView ll3Tv = (TextView) rootView.findViewById(id);
      if (ll3Tv == null) {
        break missingId;
      }

      id = 2131296584;
      AutoLinearLayout ll4 = (AutoLinearLayout) rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = 2131296585;
      AutoLinearLayout ll5 = (AutoLinearLayout) rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = 2131296586;
      AutoRelativeLayout ll6 = (AutoRelativeLayout) rootView.findViewById(id);
      if (ll6 == null) {
        break missingId;
      }

      id = 2131296587;
      AutoLinearLayout ll7 = (AutoLinearLayout) rootView.findViewById(id);
      if (ll7 == null) {
        break missingId;
      }

      id = 2131296588;
      TextView ll7Tv = (TextView) rootView.findViewById(id);
      if (ll7Tv == null) {
        break missingId;
      }

      id = 2131296589;
      TextView ll9Tv = (TextView) rootView.findViewById(id);
      if (ll9Tv == null) {
        break missingId;
      }

      id = 2131296786;
      ImageView line1 = (ImageView) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = 2131296787;
      ImageView line2 = (ImageView) rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = 2131296788;
      ImageView line3 = (ImageView) rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = 2131296789;
      ImageView line4 = (ImageView) rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = 2131296790;
      ImageView line5 = (ImageView) rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = 2131297078;
      // ok is the only Button and its lookup comes last, so it is checked only after every image
      // and container has been found.
      Button ok = (Button) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout for this cast to succeed, even after all children
      // are found.
      return new ActivityConnectBlueToothStatusBinding((AutoRelativeLayout) rootView, circle1,
          circle2, circle3, circle4, ll1, ll11, ll2, ll2Tv, ll3, ll3Tv, ll4, ll5, ll6, ll7, ll7Tv,
          ll9Tv, line1, line2, line3, line4, line5, ok);
    }
    // The resource name comes from the last value stored in id, the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
