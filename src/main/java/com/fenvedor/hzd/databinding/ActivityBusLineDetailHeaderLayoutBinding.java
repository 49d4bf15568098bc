/*
 * Binds a layout whose LinearLayout root contains four nested LinearLayouts, one ImageView, ten
 * TextViews and one plain View used as a divider. inflate creates the tree from its layout
 * resource and hands the root to bind. bind can also be called directly on a view that another
 * binding has already found, as ActivityBusLineDetailLayoutBinding does for its header child.
 * Lookups run one after another against the root, and the first missing child ends binding with a
 * NullPointerException naming it, so no partly filled instance is built.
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
import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and public, so callers read views straight off the instance; the references
 * belong to the one tree passed to bind and must be rebound if that tree is inflated again.
 */
public final class ActivityBusLineDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout busLineArrivalLayout;

  @NonNull
  public final LinearLayout busLineInfoLayout;

  @NonNull
  public final LinearLayout busLineNameTimeLayout;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final TextView firstArrival;

  @NonNull
  public final TextView firstStation;

  @NonNull
  public final TextView firstTime;

  @NonNull
  public final TextView firstTimeType;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout firstTimeTypeTimePriceLayout;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final TextView lastTimeType;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView secondArrival;

  /**
   * Declared as a plain View, so any view class under this id is accepted, whereas the narrower
   * fields reject a view of the wrong class.
   */
  @NonNull
  public final View thinGrayLineView;

  /**
   * Only assigns fields; with this many TextView parameters of the same type, two swapped
   * arguments would still compile, so keep this list aligned with the constructor call at the end
   * of bind when adding a view.
   */
  public ActivityBusLineDetailHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout busLineArrivalLayout, @NonNull LinearLayout busLineInfoLayout,
      @NonNull LinearLayout busLineNameTimeLayout, @NonNull ImageView favoriteImage,
      @NonNull TextView favoriteText, @NonNull TextView firstArrival, @NonNull TextView firstStation,
      @NonNull TextView firstTime, @NonNull TextView firstTimeType, @NonNull TextView detailText,
      @NonNull LinearLayout firstTimeTypeTimePriceLayout, @NonNull TextView lastTime,
      @NonNull TextView lastTimeType, @NonNull TextView price, @NonNull TextView secondArrival,
      @NonNull View thinGrayLineView) {
    this.rootView = rootView;
    this.busLineArrivalLayout = busLineArrivalLayout;
    this.busLineInfoLayout = busLineInfoLayout;
    this.busLineNameTimeLayout = busLineNameTimeLayout;
    this.favoriteImage = favoriteImage;
    this.favoriteText = favoriteText;
    this.firstArrival = firstArrival;
    this.firstStation = firstStation;
    this.firstTime = firstTime;
    this.firstTimeType = firstTimeType;
    this.detailText = detailText;
    this.firstTimeTypeTimePriceLayout = firstTimeTypeTimePriceLayout;
    this.lastTime = lastTime;
    this.lastTimeType = lastTimeType;
    this.price = price;
    this.secondArrival = secondArrival;
    this.thinGrayLineView = thinGrayLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineDetailHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root; the caller decides later where the header is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineDetailHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the header's own root instead of parent; addView then attaches
    // it when asked, so bind always receives the new tree.
    View root = inflater.inflate(2131492903, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups follow field order and stop at the first gap: if both price and secondArrival were
    // missing, id would hold price's value when the block is left, and only price would be
    // reported.
    missingId: {
      id = 2131296628;
      // The generic findViewById result is cast to LinearLayout on assignment, so a view that
      // exists under this id but has another class throws ClassCastException rather than the
      // missing-view error.
      LinearLayout busLineArrivalLayout = rootView.findViewById(id);
      if (busLineArrivalLayout == null) {
        break missingId;
      }

      id = 2131296630;
      LinearLayout busLineInfoLayout = rootView.findViewById(id);
      if (busLineInfoLayout == null) {
        break missingId;
      }

      id = 2131296632;
      LinearLayout busLineNameTimeLayout = rootView.findViewById(id);
      if (busLineNameTimeLayout == null) {
        break missingId;
      }

      id = 2131296633;
      ImageView favoriteImage = rootView.findViewById(id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = 2131296635;
      TextView favoriteText = rootView.findViewById(id);
      if (favoriteText == null) {
        break missingId;
      }

      id = 2131296636;
      TextView firstArrival = rootView.findViewById(id);
      if (firstArrival == null) {
        break missingId;
      }

      id = 2131296637;
      TextView firstStation = rootView.findViewById(id);
      if (firstStation == null) {
        break missingId;
      }

      id = 2131296638;
      TextView firstTime = rootView.findViewById(id);
      if (firstTime == null) {
        break missingId;
      }

      id = 2131296639;
      TextView firstTimeType = rootView.findViewById(id);
      if (firstTimeType == null) {
        break missingId;
      }

      id = 2131296640;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131296641;
      LinearLayout firstTimeTypeTimePriceLayout = rootView.findViewById(id);
      if (firstTimeTypeTimePriceLayout == null) {
        break missingId;
      }

      id = 2131296642;
      TextView lastTime = rootView.findViewById(id);
      if (lastTime == null) {
        break missingId;
      }

      id = 2131296643;
      TextView lastTimeType = rootView.findViewById(id);
      if (lastTimeType == null) {
        break missingId;
      }

      id = 2131296644;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = 2131296645;
      TextView secondArrival = rootView.findViewById(id);
      if (secondArrival == null) {
        break missingId;
      }

      id = 2131296646;
      View thinGrayLineView = rootView.findViewById(id);
      if (thinGrayLineView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; ActivityBusLineDetailLayoutBinding passes
      // its header child here, so that child must be a LinearLayout too.
      return new ActivityBusLineDetailHeaderLayoutBinding((LinearLayout) rootView,
          busLineArrivalLayout, busLineInfoLayout, busLineNameTimeLayout, favoriteImage,
          favoriteText, firstArrival, firstStation, firstTime, firstTimeType, detailText,
          firstTimeTypeTimePriceLayout, lastTime, lastTimeType, price, secondArrival,
          thinGrayLineView);
    }
    // id still holds the failed lookup's value, because the only way to leave the block other than
    // the return is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
