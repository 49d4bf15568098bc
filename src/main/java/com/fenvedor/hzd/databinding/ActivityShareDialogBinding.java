/*
 * Binds the share dialog layout: an AutoLinearLayout root with a title TextView and five
 * AutoLinearLayout option rows. inflate creates the tree from R.layout.activity_share_dialog and
 * hands it to bind. bind requires share_title and option1 through option5, checks them in that
 * order, and throws naming the first absent id. No nested bindings are involved, so every field is
 * a direct view reference.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityShareDialogBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * Looked up from R.id.share_title.
   */
  @NonNull
  public final TextView titleText;

  /**
   * optionOne through optionFive map one-to-one to R.id.option1 through R.id.option5. Each is a
   * layout container, not a single widget.
   */
  @NonNull
  public final AutoLinearLayout optionOne;

  @NonNull
  public final AutoLinearLayout optionTwo;

  @NonNull
  public final AutoLinearLayout optionThree;

  @NonNull
  public final AutoLinearLayout optionFour;

  @NonNull
  public final AutoLinearLayout optionFive;

  public ActivityShareDialogBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView titleText, @NonNull AutoLinearLayout optionOne,
      @NonNull AutoLinearLayout optionTwo, @NonNull AutoLinearLayout optionThree,
      @NonNull AutoLinearLayout optionFour, @NonNull AutoLinearLayout optionFive) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment is handled by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.share_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.option1;
      // Each option row is typed as AutoLinearLayout, so a row declared with another view class in
      // the layout would throw ClassCastException at this assignment.
      AutoLinearLayout optionOne = rootView.findViewById(id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.option2;
      AutoLinearLayout optionTwo = rootView.findViewById(id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.option3;
      AutoLinearLayout optionThree = rootView.findViewById(id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.option4;
      AutoLinearLayout optionFour = rootView.findViewById(id);
      if (optionFour == null) {
        break missingId;
      }

      id = R.id.option5;
      AutoLinearLayout optionFive = rootView.findViewById(id);
      if (optionFive == null) {
        break missingId;
      }

      // After the root come the title and then the five options in ascending order. Adding a sixth
      // option means extending the fields, the constructor and this call in the same order.
      return new ActivityShareDialogBinding((AutoLinearLayout) rootView, titleText, optionOne,
          optionTwo, optionThree, optionFour, optionFive);
    }
    // Only a break reaches here, and id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
