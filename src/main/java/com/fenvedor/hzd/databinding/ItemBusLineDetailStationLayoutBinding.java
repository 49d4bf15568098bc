/*
 * Gives typed access to the views of item_bus_line_detail_station_layout: a LinearLayout root, two
 * images, four text views and seven layouts, one of which is the root itself. inflate creates the
 * tree and passes it to bind. bind resolves each child by id and throws a NullPointerException
 * naming the first id it cannot find; otherwise it returns a binding whose final fields never
 * change.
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

import com.fenvedor.hzd.R;

public final class ItemBusLineDetailStationLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutSeventh;

  @NonNull
  public final LinearLayout layoutSixth;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * rootView and layoutSixth are separate parameters, but bind passes the same object for both, so
   * the two fields refer to one view.
   */
  public ItemBusLineDetailStationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textFirst, @NonNull ImageView imageFirst,
      @NonNull LinearLayout layoutFirst, @NonNull TextView textSecond,
      @NonNull LinearLayout layoutSecond, @NonNull TextView textThird,
      @NonNull LinearLayout layoutThird, @NonNull LinearLayout layoutFourth,
      @NonNull LinearLayout layoutFifth, @NonNull LinearLayout layoutSixth,
      @NonNull LinearLayout layoutSeventh, @NonNull TextView textFourth,
      @NonNull ImageView imageSecond) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutFifth = layoutFifth;
    this.layoutFirst = layoutFirst;
    this.layoutFourth = layoutFourth;
    this.layoutSecond = layoutSecond;
    this.layoutSeventh = layoutSeventh;
    this.layoutSixth = layoutSixth;
    this.layoutThird = layoutThird;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The resulting root is detached and has no container-derived layout
   * params.
   */
  @NonNull
  public static ItemBusLineDetailStationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusLineDetailStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value. Attaching happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bus_line_detail_station_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve ids are checked in turn. layoutSixth is taken from the root rather than found by id, so
   * that step cannot fail.
   */
  @NonNull
  public static ItemBusLineDetailStationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = 2131297027;
      TextView textFirst = (TextView) rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131297028;
      ImageView imageFirst = (ImageView) rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131297074;
      LinearLayout layoutFirst = (LinearLayout) rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = 2131297075;
      TextView textSecond = (TextView) rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131297076;
      LinearLayout layoutSecond = (LinearLayout) rootView.findViewById(id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = 2131297077;
      TextView textThird = (TextView) rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131297106;
      LinearLayout layoutThird = (LinearLayout) rootView.findViewById(id);
      if (layoutThird == null) {
        break missingId;
      }

      id = 2131297107;
      LinearLayout layoutFourth = (LinearLayout) rootView.findViewById(id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = 2131297108;
      LinearLayout layoutFifth = (LinearLayout) rootView.findViewById(id);
      if (layoutFifth == null) {
        break missingId;
      }

      // This layout is the root view itself.
      LinearLayout layoutSixth = (LinearLayout) rootView;

      // During the root assignment, id still holds layoutFifth's value. That step never breaks, so
      // the id reported in a failure is always one that was actually looked up.
      id = 2131297617;
      LinearLayout layoutSeventh = (LinearLayout) rootView.findViewById(id);
      if (layoutSeventh == null) {
        break missingId;
      }

      id = 2131297868;
      TextView textFourth = (TextView) rootView.findViewById(id);
      if (textFourth == null) {
        break missingId;
      }

      id = 2131297869;
      ImageView imageSecond = (ImageView) rootView.findViewById(id);
      if (imageSecond == null) {
        break missingId;
      }

      // The root is cast once and supplied both as the binding's root and as layoutSixth.
      // Arguments follow the constructor's mixed order, not the field order.
      return new ItemBusLineDetailStationLayoutBinding(layoutSixth, textFirst, imageFirst,
          layoutFirst, textSecond, layoutSecond, textThird, layoutThird, layoutFourth, layoutFifth,
          layoutSixth, layoutSeventh, textFourth, imageSecond);
    }
    // id holds the failing lookup's value. It is turned into a resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
