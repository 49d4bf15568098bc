/*
 * Binds a ConstraintLayout root with two buttons, three image views and three text views, each
 * exposed as a final field. The inflate methods build the tree from a fixed layout id and call
 * bind. bind fetches the eight children in order and stops at the first absent one with an
 * exception naming it. Click handling, images and text are all left to the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogReceiveBusinessCouponsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonA;

  @NonNull
  public final ImageView imageViewA;

  @NonNull
  public final Button buttonB;

  @NonNull
  public final ImageView imageViewB;

  @NonNull
  public final TextView textViewA;

  @NonNull
  public final ImageView imageViewC;

  @NonNull
  public final TextView textViewB;

  @NonNull
  public final TextView textViewC;

  /**
   * Fields are assigned in parameter order. The constructor accepts any views, so bind is the
   * route that ensures they came from this layout.
   */
  public DialogReceiveBusinessCouponsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonA, @NonNull ImageView imageViewA, @NonNull Button buttonB,
      @NonNull ImageView imageViewB, @NonNull TextView textViewA, @NonNull ImageView imageViewC,
      @NonNull TextView textViewB, @NonNull TextView textViewC) {
    this.rootView = rootView;
    this.buttonA = buttonA;
    this.imageViewA = imageViewA;
    this.buttonB = buttonB;
    this.imageViewB = imageViewB;
    this.textViewA = textViewA;
    this.imageViewC = imageViewC;
    this.textViewB = textViewB;
    this.textViewC = textViewC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveBusinessCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveBusinessCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so a true attachToParent requires a non-null parent, or
    // the addView call fails.
    View root = inflater.inflate(2131493059, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveBusinessCouponsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The buttons are fetched first and the last text views last, and that order decides which
      // id is reported when several are missing. If buttonB and textViewC are both absent,
      // buttonB's id is named.
      id = 2131296368;
      Button buttonA = (Button) rootView.findViewById(id);
      if (buttonA == null) {
        break missingId;
      }

      id = 2131296377;
      ImageView imageViewA = (ImageView) rootView.findViewById(id);
      if (imageViewA == null) {
        break missingId;
      }

      id = 2131296396;
      Button buttonB = (Button) rootView.findViewById(id);
      if (buttonB == null) {
        break missingId;
      }

      id = 2131296935;
      ImageView imageViewB = (ImageView) rootView.findViewById(id);
      if (imageViewB == null) {
        break missingId;
      }

      id = 2131296945;
      TextView textViewA = (TextView) rootView.findViewById(id);
      if (textViewA == null) {
        break missingId;
      }

      id = 2131297316;
      ImageView imageViewC = (ImageView) rootView.findViewById(id);
      if (imageViewC == null) {
        break missingId;
      }

      id = 2131298220;
      TextView textViewB = (TextView) rootView.findViewById(id);
      if (textViewB == null) {
        break missingId;
      }

      id = 2131298222;
      TextView textViewC = (TextView) rootView.findViewById(id);
      if (textViewC == null) {
        break missingId;
      }

      return new DialogReceiveBusinessCouponsLayoutBinding((ConstraintLayout) rootView, buttonA,
          imageViewA, buttonB, imageViewB, textViewA, imageViewC, textViewB, textViewC);
    }
    // The id is resolved to a name only on failure, so the normal path does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
