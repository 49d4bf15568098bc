/*
 * Maps an image and submit screen to typed fields: two ImageViews, a TextView, a Button and a
 * ViewPager, with the root AutoLinearLayout stored twice. inflate inflates the layout unattached,
 * adds it to the parent on request, and calls bind. bind casts the root first, then finds the five
 * children by id in a fixed order. It throws a NullPointerException naming the first absent one;
 * otherwise it builds the holder.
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
import androidx.viewpager.widget.ViewPager;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityPlusImageBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout couldSpan;

  @NonNull
  public final ImageView auStatus;

  @NonNull
  public final ImageView autonomousOk;

  @NonNull
  public final TextView complaintIdea;

  @NonNull
  public final Button submitPassenger;

  @NonNull
  public final ViewPager viewpager;

  public ActivityPlusImageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout couldSpan, @NonNull ImageView auStatus,
      @NonNull ImageView autonomousOk, @NonNull TextView complaintIdea,
      @NonNull Button submitPassenger, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.couldSpan = couldSpan;
    this.auStatus = auStatus;
    this.autonomousOk = autonomousOk;
    this.complaintIdea = complaintIdea;
    this.submitPassenger = submitPassenger;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlusImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned layout is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlusImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root, which bind casts
    // and searches.
    View root = inflater.inflate(2131492939, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlusImageBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as couldSpan.
    AutoLinearLayout couldSpan = (AutoLinearLayout) rootView;
    // The first required view that is missing breaks out with its id.
    int id;
    // Because the root cast runs before this block, a root of the wrong type throws
    // ClassCastException before any child lookup, even if every child exists.
    missingId: {
      // Children are checked in this order, and the first null one ends the block.
      id = 2131296534;
      ImageView auStatus = rootView.findViewById(id);
      if (auStatus == null) {
        break missingId;
      }

      id = 2131296916;
      ImageView autonomousOk = rootView.findViewById(id);
      if (autonomousOk == null) {
        break missingId;
      }

      id = 2131297733;
      TextView complaintIdea = rootView.findViewById(id);
      if (complaintIdea == null) {
        break missingId;
      }

      id = 2131297837;
      Button submitPassenger = rootView.findViewById(id);
      if (submitPassenger == null) {
        break missingId;
      }

      id = 2131298433;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The same AutoLinearLayout fills both the rootView and couldSpan parameters, so getRoot()
      // and couldSpan always refer to one object.
      return new ActivityPlusImageBinding(couldSpan, couldSpan, auStatus, autonomousOk,
          complaintIdea, submitPassenger, viewpager);
    }
    // The failed lookup's id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
