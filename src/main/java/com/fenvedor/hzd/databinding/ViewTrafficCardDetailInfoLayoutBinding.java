/*
 * Binds the traffic card detail info layout: eleven TextViews and a ProgressBar, plus four divider
 * views, each wrapped in a CommonDividerD7LayoutBinding while bind runs. Both inflate overloads
 * load the layout and hand its root to bind, which makes sixteen lookups by integer id. It stops
 * at the first lookup that returns null and turns that id into the exception message. The instance
 * exposes the ConstraintLayout root, the eleven texts and the progress bar.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

/**
 * All fields are final and set once; firstText through eleventhText follow the order of their
 * lookups in bind, so a layout change must keep each id paired with its field.
 */
public final class ViewTrafficCardDetailInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  public ViewTrafficCardDetailInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDividerD7LayoutBinding firstDivider,
      @NonNull CommonDividerD7LayoutBinding secondDivider, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull TextView eighthText, @NonNull ProgressBar progressBar,
      @NonNull CommonDividerD7LayoutBinding thirdDivider, @NonNull TextView ninthText,
      @NonNull TextView tenthText, @NonNull TextView eleventhText,
      @NonNull CommonDividerD7LayoutBinding fourthDivider) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.progressBar = progressBar;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrafficCardDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrafficCardDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root; attaching is left to addView, which
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.view_traffic_card_detail_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrafficCardDetailInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in ascending id order, which interleaves the dividers with the texts: two
    // dividers, eight texts, the progress bar, a divider, three texts and the last divider. Each
    // literal id has to equal the id the layout gives that view, since findViewById compares only
    // the integer.
    missingId: {
      id = 2131296724;
      View firstDividerView = rootView.findViewById(id);
      if (firstDividerView == null) {
        break missingId;
      }
      // The divider binding is built right after its view is found, so that class's bind runs on
      // it before the later lookups are made.
      CommonDividerD7LayoutBinding firstDivider = CommonDividerD7LayoutBinding.bind(firstDividerView);

      id = 2131296853;
      View secondDividerView = rootView.findViewById(id);
      if (secondDividerView == null) {
        break missingId;
      }
      CommonDividerD7LayoutBinding secondDivider =
          CommonDividerD7LayoutBinding.bind(secondDividerView);

      id = 2131297245;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297249;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131297251;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131297252;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131297262;
      TextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131297272;
      TextView sixthText = rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131297273;
      TextView seventhText = rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }

      id = 2131297284;
      TextView eighthText = rootView.findViewById(id);
      if (eighthText == null) {
        break missingId;
      }

      // If eighthText and the progress bar are both absent, the break happens at eighthText's id,
      // so the message names that view alone.
      id = 2131297458;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297521;
      View thirdDividerView = rootView.findViewById(id);
      if (thirdDividerView == null) {
        break missingId;
      }
      CommonDividerD7LayoutBinding thirdDivider = CommonDividerD7LayoutBinding.bind(thirdDividerView);

      id = 2131297522;
      TextView ninthText = rootView.findViewById(id);
      if (ninthText == null) {
        break missingId;
      }

      id = 2131297523;
      TextView tenthText = rootView.findViewById(id);
      if (tenthText == null) {
        break missingId;
      }

      id = 2131297645;
      TextView eleventhText = rootView.findViewById(id);
      if (eleventhText == null) {
        break missingId;
      }

      id = 2131297777;
      View fourthDividerView = rootView.findViewById(id);
      if (fourthDividerView == null) {
        break missingId;
      }
      CommonDividerD7LayoutBinding fourthDivider =
          CommonDividerD7LayoutBinding.bind(fourthDividerView);

      // The cast needs the root to be a ConstraintLayout; any other type fails with
      // ClassCastException only after all sixteen lookups succeeded.
      return new ViewTrafficCardDetailInfoLayoutBinding((ConstraintLayout) rootView, firstDivider,
          secondDivider, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
          seventhText, eighthText, progressBar, thirdDivider, ninthText, tenthText, eleventhText,
          fourthDivider);
    }
    // getResourceName converts the integer back to the package:type/entry name declared in
    // resources, so the message stays readable even though bind uses plain numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
