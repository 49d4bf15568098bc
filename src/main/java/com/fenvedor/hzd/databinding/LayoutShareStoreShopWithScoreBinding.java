/*
 * Binds the layout_share_store_shop_with_score resource, exposing a ConstraintLayout root, an
 * image, location and title text views, a ShareRatingBar, and three text views for counts. inflate
 * creates the tree and hands it to bind. bind resolves the seven children in a fixed order and
 * builds the holder only when every one exists, otherwise throwing with the first missing id. The
 * image's id value is the same one the plain shop binding uses for its logo, and the lookup is
 * scoped to each root.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.view.ShareRatingBar;

public final class LayoutShareStoreShopWithScoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView title;

  /**
   * ShareRatingBar comes from the app's own widget package, so the view at this id must be an
   * instance of that class.
   */
  @NonNull
  public final ShareRatingBar ratingBar;

  @NonNull
  public final TextView timesAverageText;

  @NonNull
  public final TextView timesCountText;

  @NonNull
  public final TextView timesMaxText;

  public LayoutShareStoreShopWithScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView locationText, @NonNull TextView title,
      @NonNull ShareRatingBar ratingBar, @NonNull TextView timesAverageText,
      @NonNull TextView timesCountText, @NonNull TextView timesMaxText) {
    this.rootView = rootView;
    this.image = image;
    this.locationText = locationText;
    this.title = title;
    this.ratingBar = ratingBar;
    this.timesAverageText = timesAverageText;
    this.timesCountText = timesCountText;
    this.timesMaxText = timesMaxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareStoreShopWithScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareStoreShopWithScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and attaching is left to the flag check that follows.
    View root = inflater.inflate(R.layout.layout_share_store_shop_with_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareStoreShopWithScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The seven lookups run in declaration order. If the rating bar and the max-times text are
    // both missing, the block exits when id is 2131297392, and the later checks never run.
    missingId: {
      id = 2131297354;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131297390;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = 2131297391;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131297392;
      // The implicit generic cast means a view at this id that is not a ShareRatingBar throws a
      // ClassCastException rather than the missing-view error.
      ShareRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = 2131297393;
      TextView timesAverageText = rootView.findViewById(id);
      if (timesAverageText == null) {
        break missingId;
      }

      id = 2131297394;
      TextView timesCountText = rootView.findViewById(id);
      if (timesCountText == null) {
        break missingId;
      }

      id = 2131297395;
      // This is the last check; passing it guarantees that all seven fields passed to the
      // constructor are non-null.
      TextView timesMaxText = rootView.findViewById(id);
      if (timesMaxText == null) {
        break missingId;
      }

      return new LayoutShareStoreShopWithScoreBinding((ConstraintLayout) rootView, image,
          locationText, title, ratingBar, timesAverageText, timesCountText, timesMaxText);
    }
    // getResourceName converts the failing id into its resource name for the message. It is
    // reached only when one of the seven lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
