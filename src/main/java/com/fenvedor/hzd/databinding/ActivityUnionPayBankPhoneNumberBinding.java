/*
 * Gives typed access to the views of the bank-phone-number layout, whose root is an
 * AutoLinearLayout. Either inflate overload inflates the layout and hands the root to bind, which
 * looks up eight children by resource id. The root itself is exposed twice, as rootView and as
 * firstLayout, so both fields point to the same object. If a required child is missing, bind
 * throws a NullPointerException naming that view's id instead of returning a partly filled
 * instance.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.CircleProgress;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityUnionPayBankPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AutoLinearLayout firstLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleProgress progress;

  @NonNull
  public final AutoLinearLayout secondLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * bind passes the same root object for both rootView and firstLayout, so changing one changes
   * the other.
   */
  public ActivityUnionPayBankPhoneNumberBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imageView, @NonNull AutoLinearLayout firstLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull CircleProgress progress, @NonNull EditText editText, @NonNull Button button,
      @NonNull TextView thirdTextView, @NonNull AutoLinearLayout secondLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.progress = progress;
    this.editText = editText;
    this.button = button;
    this.thirdTextView = thirdTextView;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionPayBankPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionPayBankPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so that it returns the layout root rather than
    // parent; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_union_pay_bank_phone_number, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionPayBankPhoneNumberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block jumps to the error path, where id still names the lookup that
    // failed. Only the first missing child is reported, and the lookups after it never run.
    missingId: {
      id = 2131296414;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root view itself serves as this layout.
      AutoLinearLayout firstLayout = (AutoLinearLayout) rootView;

      // The root cast just above runs before this lookup. So a root that is not an
      // AutoLinearLayout throws ClassCastException here, even when later children are missing;
      // only a missing image view is reported ahead of it.
      id = 2131296736;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131296743;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131296877;
      CircleProgress progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = 2131297013;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // This is the same id that the add-bank-card binding uses for its button, so a failure here
      // produces the same resource name in the message.
      id = 2131297611;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131297690;
      TextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131297753;
      // findViewById casts its result to the declared type. A view with this id of another class
      // therefore throws ClassCastException rather than taking the missing-view break.
      AutoLinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      // firstLayout appears twice because it is both the root and the firstLayout field.
      return new ActivityUnionPayBankPhoneNumberBinding(firstLayout, imageView, firstLayout,
          firstTextView, secondTextView, progress, editText, button, thirdTextView, secondLayout);
    }
    // getResourceName turns the id of the failed lookup into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
