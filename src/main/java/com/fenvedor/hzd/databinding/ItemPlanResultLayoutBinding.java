/*
 * Binds a plan result row: a ConstraintLayout root over eight text views, a flow layout for tags,
 * a linear container and an icon, all reached as public final fields. Both inflate overloads
 * inflate the row detached, attach it only on request, and then hand it to bind. bind looks up the
 * eleven children in one fixed sequence. It stops at the first absent id and throws a
 * NullPointerException naming it. Otherwise it passes every view, plus the root cast to
 * ConstraintLayout, to the constructor.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.FlowLayout;

public final class ItemPlanResultLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout tagsFlow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView transferText;

  @NonNull
  public final TextView walkText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores the views exactly as given and does no checking of its own. Only bind verifies that
   * they exist, so direct callers must supply non-null views taken from this layout.
   */
  public ItemPlanResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout tagsFlow, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout infoLayout, @NonNull TextView priceText, @NonNull ImageView arrowIcon,
      @NonNull TextView durationText, @NonNull TextView distanceText,
      @NonNull TextView transferText, @NonNull TextView walkText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.tagsFlow = tagsFlow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoLayout = infoLayout;
    this.priceText = priceText;
    this.arrowIcon = arrowIcon;
    this.durationText = durationText;
    this.distanceText = distanceText;
    this.transferText = transferText;
    this.walkText = walkText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; false defers attachment to the addView call,
    // which runs only when attachToParent is true and dereferences parent.
    View root = inflater.inflate(2131493143, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent id tried, so when several children are missing, the earliest
    // one in this sequence is the one reported. For example, if the first ten lookups succeed and
    // the time text is absent, the break leaves id at 2131298460.
    missingId: {
      id = 2131296660;
      // The declared type of each local decides the cast applied to the result of findViewById. A
      // view that has the right id but the wrong class throws ClassCastException here, not the
      // NullPointerException below.
      FlowLayout tagsFlow = rootView.findViewById(id);
      if (tagsFlow == null) {
        break missingId;
      }

      id = 2131296671;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297714;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297769;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131297770;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131297771;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = 2131297899;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = 2131297900;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = 2131297901;
      TextView transferText = rootView.findViewById(id);
      if (transferText == null) {
        break missingId;
      }

      id = 2131298082;
      TextView walkText = rootView.findViewById(id);
      if (walkText == null) {
        break missingId;
      }

      id = 2131298460;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Eight of them are TextViews, so
      // swapping two still compiles and silently wires text to the wrong view.
      return new ItemPlanResultLayoutBinding((ConstraintLayout) rootView, tagsFlow, titleText,
          subtitleText, infoLayout, priceText, arrowIcon, durationText, distanceText, transferText,
          walkText, timeText);
    }
    // getResourceName turns the numeric id back into its resource name for the message. It can
    // itself throw if the number is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
