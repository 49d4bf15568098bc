/*
 * Binds the collection detail screen, which holds two LinearLayouts and two RecyclerViews plus an
 * ImageView and a RelativeLayout. Callers inflate through either overload or bind an existing
 * tree. bind checks six IDs in order and returns a holder of the found views, or throws naming the
 * first ID it cannot find. The class keeps no static state, so every bind call repeats the
 * searches.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCollectionDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout llBusDetail;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout llStationDetail;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  public ActivityCollectionDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView3, @NonNull LinearLayout llBusDetail,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout llStationDetail,
      @NonNull RecyclerView mRecyclerView2, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.llBusDetail = llBusDetail;
    this.mRecyclerView = mRecyclerView;
    this.llStationDetail = llStationDetail;
    this.mRecyclerView2 = mRecyclerView2;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, since attachToRoot is false; addView attaches the
    // root only when attachToParent is true, and a null parent there fails.
    View root = inflater.inflate(2131492910, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order. For example, if the first ID resolves but the second does
    // not, the block exits with id holding the second ID and the views found so far are dropped.
    missingId: {
      id = 2131296430;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131296431;
      LinearLayout llBusDetail = (LinearLayout) rootView.findViewById(id);
      if (llBusDetail == null) {
        break missingId;
      }

      id = 2131296432;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = 2131296433;
      LinearLayout llStationDetail = (LinearLayout) rootView.findViewById(id);
      if (llStationDetail == null) {
        break missingId;
      }

      id = 2131296434;
      RecyclerView mRecyclerView2 = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      id = 2131298067;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reaching here means all six searches returned views; the root cast still requires a
      // LinearLayout at the top of the layout.
      return new ActivityCollectionDetailLayoutBinding((LinearLayout) rootView, imageView3,
          llBusDetail, mRecyclerView, llStationDetail, mRecyclerView2, relativeLayout);
    }
    // getResourceName throws Resources.NotFoundException when the ID is unknown to these
    // resources; that exception then replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
