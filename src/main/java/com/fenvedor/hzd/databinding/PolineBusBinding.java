/*
 * Binds the poline_bus layout: an AutoLinearLayout root with left and title AutoLinearLayouts, two
 * icons, a back text, a name text, an XRecyclerView list, an operate button, a footer text and an
 * arrival time text. bind searches ten ids in a fixed order and throws a NullPointerException with
 * the first missing id's resource name; once all are found it casts the root and builds the
 * binding.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class PolineBusBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final Button btnOperate;

  @NonNull
  public final TextView ctvFooter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final AutoLinearLayout llLeft;

  /**
   * Looked up under R.id.llTitle.
   */
  @NonNull
  public final AutoLinearLayout llTitlePolineBus;

  /**
   * Looked up under R.id.pullRefreshRecyclerviewLine, not an id matching the field name.
   */
  @NonNull
  public final XRecyclerView pullRefreshRecyclerviewLineStations;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvShipName;

  /**
   * Parameter order follows the lookup order in bind, not the field order, so callers pass ivIcon,
   * ivIcon2 and the list first and tvShipName last.
   */
  public PolineBusBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon2, @NonNull XRecyclerView pullRefreshRecyclerviewLineStations,
      @NonNull Button btnOperate, @NonNull TextView ctvFooter, @NonNull TextView tvArriveTime,
      @NonNull TextView tvBack, @NonNull AutoLinearLayout llLeft,
      @NonNull AutoLinearLayout llTitlePolineBus, @NonNull TextView tvShipName) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.ctvFooter = ctvFooter;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.llLeft = llLeft;
    this.llTitlePolineBus = llTitlePolineBus;
    this.pullRefreshRecyclerviewLineStations = pullRefreshRecyclerviewLineStations;
    this.tvArriveTime = tvArriveTime;
    this.tvBack = tvBack;
    this.tvShipName = tvShipName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolineBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolineBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params; attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.poline_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolineBusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each id is set before its search, so the message names the view that was missing; for
      // example, if ivIcon2 is absent the error names ivIcon2 and btnOperate onward are never
      // searched.
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      // The view under this id must be an XRecyclerView or a subclass; any other view throws
      // ClassCastException on assignment.
      id = R.id.pullRefreshRecyclerviewLine;
      XRecyclerView pullRefreshRecyclerviewLineStations = rootView.findViewById(id);
      if (pullRefreshRecyclerviewLineStations == null) {
        break missingId;
      }

      id = R.id.btnOperate;
      Button btnOperate = rootView.findViewById(id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.ctv_footer;
      TextView ctvFooter = rootView.findViewById(id);
      if (ctvFooter == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = rootView.findViewById(id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // llLeft and llTitle must be AutoLinearLayout instances, not plain LinearLayouts, for the
      // assignments to succeed.
      id = R.id.llLeft;
      AutoLinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llTitle;
      AutoLinearLayout llTitlePolineBus = rootView.findViewById(id);
      if (llTitlePolineBus == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      // A root that is not an AutoLinearLayout passes every lookup and only fails at this cast.
      return new PolineBusBinding((AutoLinearLayout) rootView, ivIcon, ivIcon2,
          pullRefreshRecyclerviewLineStations, btnOperate, ctvFooter, tvArriveTime, tvBack,
          llLeft, llTitlePolineBus, tvShipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
