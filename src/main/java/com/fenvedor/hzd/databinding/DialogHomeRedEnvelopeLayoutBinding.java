/*
 * Gives callers typed references to the root and twelve child views of one inflated layout, so
 * they need no lookups of their own. The inflate methods build the view tree from a fixed layout
 * resource and hand its root to bind. bind finds each child by a fixed id in a set order and
 * passes all of them to the constructor. If any child is absent, binding ends with an exception
 * naming that id, so a returned binding always has every field set.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class DialogHomeRedEnvelopeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewA;

  @NonNull
  public final TextView textViewB;

  @NonNull
  public final TextView textViewC;

  @NonNull
  public final Group groupA;

  @NonNull
  public final Group groupB;

  @NonNull
  public final TextView textViewD;

  @NonNull
  public final TextView textViewE;

  @NonNull
  public final ImageView imageViewB;

  @NonNull
  public final TextView textViewF;

  @NonNull
  public final TextView textViewG;

  /**
   * Stores the views as given and checks none of them; bind is the path that ensures each one was
   * actually found.
   */
  public DialogHomeRedEnvelopeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageView imageView, @NonNull TextView textViewA,
      @NonNull TextView textViewB, @NonNull TextView textViewC, @NonNull Group groupA,
      @NonNull Group groupB, @NonNull TextView textViewD, @NonNull TextView textViewE,
      @NonNull ImageView imageViewB, @NonNull TextView textViewF, @NonNull TextView textViewG) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.textViewA = textViewA;
    this.textViewB = textViewB;
    this.textViewC = textViewC;
    this.groupA = groupA;
    this.groupB = groupB;
    this.textViewD = textViewD;
    this.textViewE = textViewE;
    this.imageViewB = imageViewB;
    this.textViewF = textViewF;
    this.textViewG = textViewG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRedEnvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRedEnvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // held off here and done by addView below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(2131493052, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already be in parent, so if a child is missing, the exception
    // is thrown with the root left attached.
    return bind(root);
  }

  @NonNull
  public static DialogHomeRedEnvelopeLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it still sees the last id that
    // was tried.
    int id;
    // Each lookup that finds nothing breaks out of this block, skipping the return and falling
    // through to the throw. The first absent view in this order is the one reported: if both the
    // first and the last ids are missing, only the first is named.
    missingId: {
      id = 2131296367;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131296377;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296945;
      TextView textViewA = (TextView) rootView.findViewById(id);
      if (textViewA == null) {
        break missingId;
      }

      id = 2131297021;
      TextView textViewB = (TextView) rootView.findViewById(id);
      if (textViewB == null) {
        break missingId;
      }

      id = 2131297022;
      TextView textViewC = (TextView) rootView.findViewById(id);
      if (textViewC == null) {
        break missingId;
      }

      id = 2131297096;
      Group groupA = (Group) rootView.findViewById(id);
      if (groupA == null) {
        break missingId;
      }

      id = 2131297099;
      Group groupB = (Group) rootView.findViewById(id);
      if (groupB == null) {
        break missingId;
      }

      id = 2131297173;
      TextView textViewD = (TextView) rootView.findViewById(id);
      if (textViewD == null) {
        break missingId;
      }

      id = 2131297523;
      TextView textViewE = (TextView) rootView.findViewById(id);
      if (textViewE == null) {
        break missingId;
      }

      id = 2131297781;
      ImageView imageViewB = (ImageView) rootView.findViewById(id);
      if (imageViewB == null) {
        break missingId;
      }

      id = 2131298052;
      TextView textViewF = (TextView) rootView.findViewById(id);
      if (textViewF == null) {
        break missingId;
      }

      id = 2131298055;
      TextView textViewG = (TextView) rootView.findViewById(id);
      if (textViewG == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is cast to ConstraintLayout here,
      // so a root of another type throws ClassCastException instead of the missing-id exception.
      return new DialogHomeRedEnvelopeLayoutBinding((ConstraintLayout) rootView, button, imageView,
          textViewA, textViewB, textViewC, groupA, groupB, textViewD, textViewE, imageViewB,
          textViewF, textViewG);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
