/*
 * Gives typed access to eighteen child views of the card-detail layout, which include buttons,
 * image and text views, nested layouts, a CircleProgress and a library SwitchButton. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds each child by
 * resource id in a fixed order and passes them all to the constructor in that same order. If a
 * required child is missing, bind stops with a NullPointerException naming its id, so an instance
 * from bind never holds an unfound view. The root is cast to AutoLinearLayout only after every
 * lookup succeeds.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.CircleProgress;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityUnionPayCardDetailBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final AutoLinearLayout firstLayout;

  @NonNull
  public final AutoRelativeLayout firstRelativeLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fiveTextView;

  @NonNull
  public final TextView fourTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final CircleProgress progress;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final AutoLinearLayout secondLayout;

  @NonNull
  public final AutoLinearLayout threeLayout;

  @NonNull
  public final AutoLinearLayout fourLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView threeTextView;

  @NonNull
  public final Button threeButton;

  @NonNull
  public final ImageView threeImageView;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Parameters follow bind's lookup order, not the field declaration order. Several parameters
   * share a type (five TextViews, three ImageViews, three Buttons, four AutoLinearLayouts), so
   * swapping two of them still compiles and silently wires the wrong view to a field.
   */
  public ActivityUnionPayCardDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull Button button, @NonNull AutoLinearLayout firstLayout,
      @NonNull AutoRelativeLayout firstRelativeLayout, @NonNull TextView firstTextView,
      @NonNull TextView textView, @NonNull ImageView imageView,
      @NonNull ImageView secondImageView, @NonNull ImageView threeImageView,
      @NonNull TextView threeTextView, @NonNull TextView fourTextView,
      @NonNull CircleProgress progress, @NonNull Button secondButton,
      @NonNull TextView fiveTextView, @NonNull AutoLinearLayout secondLayout,
      @NonNull AutoLinearLayout threeLayout, @NonNull Button threeButton,
      @NonNull AutoLinearLayout fourLayout, @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.button = button;
    this.firstLayout = firstLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.firstTextView = firstTextView;
    this.textView = textView;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.threeImageView = threeImageView;
    this.threeTextView = threeTextView;
    this.fourTextView = fourTextView;
    this.progress = progress;
    this.secondButton = secondButton;
    this.fiveTextView = fiveTextView;
    this.secondLayout = secondLayout;
    this.threeLayout = threeLayout;
    this.threeButton = threeButton;
    this.fourLayout = fourLayout;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionPayCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionPayCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, because attaching would make it return parent instead
    // of the layout root. parent still shapes the root's layout parameters when it is given.
    View root = inflater.inflate(R.layout.activity_union_pay_card_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionPayCardDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id set to the lookup that just failed, and the code after the
    // block reports that id. Only the first missing view is named: if both secondImageView and
    // switchButton are absent, the message names secondImageView's id and switchButton is never
    // looked up.
    missingId: {
      id = 2131296410;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131296411;
      AutoLinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131296427;
      AutoRelativeLayout firstRelativeLayout = rootView.findViewById(id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = 2131296539;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131296710;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131296715;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296716;
      ImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131296717;
      ImageView threeImageView = rootView.findViewById(id);
      if (threeImageView == null) {
        break missingId;
      }

      id = 2131296739;
      TextView threeTextView = rootView.findViewById(id);
      if (threeTextView == null) {
        break missingId;
      }

      // The phone-number binding looks up this same id for its secondTextView; here the view fills
      // fourTextView.
      id = 2131296743;
      TextView fourTextView = rootView.findViewById(id);
      if (fourTextView == null) {
        break missingId;
      }

      // Like every lookup here, findViewById casts to the declared type. A view with this id that
      // is not a CircleProgress throws ClassCastException instead of being reported as missing.
      id = 2131296876;
      CircleProgress progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = 2131296914;
      Button secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131296925;
      TextView fiveTextView = rootView.findViewById(id);
      if (fiveTextView == null) {
        break missingId;
      }

      id = 2131296926;
      AutoLinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131296967;
      AutoLinearLayout threeLayout = rootView.findViewById(id);
      if (threeLayout == null) {
        break missingId;
      }

      id = 2131296968;
      Button threeButton = rootView.findViewById(id);
      if (threeButton == null) {
        break missingId;
      }

      id = 2131296971;
      AutoLinearLayout fourLayout = rootView.findViewById(id);
      if (fourLayout == null) {
        break missingId;
      }

      id = 2131297974;
      // This is the last lookup, so reaching the constructor means all eighteen views were found.
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      // The cast of the root to AutoLinearLayout throws ClassCastException for any other root
      // type, and it runs only once every child lookup has succeeded.
      return new ActivityUnionPayCardDetailBinding((AutoLinearLayout) rootView, button, firstLayout,
          firstRelativeLayout, firstTextView, textView, imageView, secondImageView, threeImageView,
          threeTextView, fourTextView, progress, secondButton, fiveTextView, secondLayout,
          threeLayout, threeButton, fourLayout, switchButton);
    }
    // getResourceName converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
