/*
 * Binds the shop appraisal layout, whose AutoLinearLayout root holds eleven views reached through
 * typed fields. These are an inner container, two images, a RecyclerView, four custom rating-star
 * views, a comment EditText, a submit Button and a title TextView. inflate builds the tree from
 * R.layout.activity_shop_appraise and calls bind. bind looks the views up in a fixed order and
 * throws with the resource name of the first missing one. Each rating star has its own class, and
 * findViewById's generic result is checked against that class at the assignment, so a type
 * mismatch in the layout throws ClassCastException.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.view.GoodRatingStar;
import com.fenvedor.hzd.mvp.ui.widget.view.PackRatingStar;
import com.fenvedor.hzd.mvp.ui.widget.view.ServiceRatingStar;
import com.fenvedor.hzd.mvp.ui.widget.view.SpeedRatingStar;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityShopAppraiseBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * Looked up from R.id.container_layout. It is a separate AutoLinearLayout from rootView.
   */
  @NonNull
  public final AutoLinearLayout containerLayout;

  /**
   * firstImage, secondImage and recyclerView are fetched through literal numeric ids rather than R
   * constants, so their layout ids cannot be read from this class.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final PackRatingStar packRatingStar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ServiceRatingStar serviceRatingStar;

  /**
   * commentEditText comes from R.id.shop_appraise_edit_text and titleText from
   * R.id.shop_appraise_text_view.
   */
  @NonNull
  public final EditText commentEditText;

  /**
   * goodRatingStar is read from R.id.starRatingStar and speedRatingStar from R.id.timeRatingStar,
   * so these ids and field names do not line up.
   */
  @NonNull
  public final GoodRatingStar goodRatingStar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SpeedRatingStar speedRatingStar;

  public ActivityShopAppraiseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout containerLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull PackRatingStar packRatingStar,
      @NonNull RecyclerView recyclerView, @NonNull ServiceRatingStar serviceRatingStar,
      @NonNull EditText commentEditText, @NonNull GoodRatingStar goodRatingStar,
      @NonNull Button submitButton, @NonNull TextView titleText,
      @NonNull SpeedRatingStar speedRatingStar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.packRatingStar = packRatingStar;
    this.recyclerView = recyclerView;
    this.serviceRatingStar = serviceRatingStar;
    this.commentEditText = commentEditText;
    this.goodRatingStar = goodRatingStar;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.speedRatingStar = speedRatingStar;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached manually below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAppraiseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.container_layout;
      AutoLinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131297080;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131297618;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.packRatingStar;
      // Each rating-star lookup assigns straight to its own class, so the layout must declare
      // exactly that class, or a subclass of it, under this id.
      PackRatingStar packRatingStar = rootView.findViewById(id);
      if (packRatingStar == null) {
        break missingId;
      }

      id = 2131297779;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.serviceRatingStar;
      ServiceRatingStar serviceRatingStar = rootView.findViewById(id);
      if (serviceRatingStar == null) {
        break missingId;
      }

      id = R.id.shop_appraise_edit_text;
      EditText commentEditText = rootView.findViewById(id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.starRatingStar;
      GoodRatingStar goodRatingStar = rootView.findViewById(id);
      if (goodRatingStar == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.shop_appraise_text_view;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.timeRatingStar;
      SpeedRatingStar speedRatingStar = rootView.findViewById(id);
      if (speedRatingStar == null) {
        break missingId;
      }

      // The arguments must follow the constructor order. commentEditText sits between
      // serviceRatingStar and goodRatingStar, unlike the lookup order, so reordering one side
      // alone would break the call.
      return new ActivityShopAppraiseBinding((AutoLinearLayout) rootView, containerLayout,
          firstImage, secondImage, packRatingStar, recyclerView, serviceRatingStar, commentEditText,
          goodRatingStar, submitButton, titleText, speedRatingStar);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
