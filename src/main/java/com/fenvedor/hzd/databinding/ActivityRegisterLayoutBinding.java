/*
 * Binds a registration screen layout to typed fields: phone and pin XEditText inputs, a register
 * Button, a back ImageView, several TextViews and two plain Views. inflate inflates the layout
 * without attaching it, adds it to the parent if asked, and passes the root to bind. bind resolves
 * ten children by id in a fixed order and returns a holder once all are found. Otherwise it throws
 * a NullPointerException naming the first absent id. The root view must be a ConstraintLayout.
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

import com.xw.repo.XEditText;

public final class ActivityRegisterLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bulletinView;

  @NonNull
  public final ImageView imagegoBack;

  @NonNull
  public final Button mRegister;

  @NonNull
  public final XEditText phoneEditView;

  @NonNull
  public final XEditText pinEditView;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView testLink1;

  @NonNull
  public final TextView testTip1;

  @NonNull
  public final TextView textviewGetN;

  @NonNull
  public final View viewTitle;

  public ActivityRegisterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bulletinView, @NonNull ImageView imagegoBack,
      @NonNull Button mRegister, @NonNull XEditText phoneEditView, @NonNull XEditText pinEditView,
      @NonNull TextView privacyAgreement, @NonNull TextView testLink1, @NonNull TextView testTip1,
      @NonNull TextView textviewGetN, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.bulletinView = bulletinView;
    this.imagegoBack = imagegoBack;
    this.mRegister = mRegister;
    this.phoneEditView = phoneEditView;
    this.pinEditView = pinEditView;
    this.privacyAgreement = privacyAgreement;
    this.testLink1 = testLink1;
    this.testTip1 = testTip1;
    this.textviewGetN = textviewGetN;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplying no parent leaves the returned layout unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root itself,
    // which bind requires.
    View root = inflater.inflate(2131492941, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      // This view is declared as a plain View, so any widget type with this id satisfies the
      // lookup.
      id = 2131296350;
      View bulletinView = rootView.findViewById(id);
      if (bulletinView == null) {
        break missingId;
      }

      id = 2131296371;
      ImageView imagegoBack = rootView.findViewById(id);
      if (imagegoBack == null) {
        break missingId;
      }

      id = 2131296398;
      Button mRegister = rootView.findViewById(id);
      if (mRegister == null) {
        break missingId;
      }

      // Both phone and pin inputs must be XEditText; findViewById's generic return type means a
      // mismatched widget fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      id = 2131296985;
      XEditText phoneEditView = rootView.findViewById(id);
      if (phoneEditView == null) {
        break missingId;
      }

      id = 2131296991;
      XEditText pinEditView = rootView.findViewById(id);
      if (pinEditView == null) {
        break missingId;
      }

      id = 2131297070;
      TextView privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = 2131297463;
      TextView testLink1 = rootView.findViewById(id);
      if (testLink1 == null) {
        break missingId;
      }

      // The first null lookup ends the block, so later ids are never searched and only that first
      // id is reported.
      id = 2131297784;
      TextView testTip1 = rootView.findViewById(id);
      if (testTip1 == null) {
        break missingId;
      }

      id = 2131297785;
      TextView textviewGetN = rootView.findViewById(id);
      if (textviewGetN == null) {
        break missingId;
      }

      id = 2131298422;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ActivityRegisterLayoutBinding((ConstraintLayout) rootView,
          bulletinView, imagegoBack, mRegister, phoneEditView, pinEditView, privacyAgreement,
          testLink1, testTip1, textviewGetN, viewTitle);
    }
    // The numeric id of the failed lookup is resolved to its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
