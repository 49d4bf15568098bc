/*
 * Binds the share QR code layout, a ConstraintLayout root with two ImageViews and an included
 * toolbar, to typed fields. inflate builds the tree from R.layout.activity_share_qr_code and calls
 * bind. bind looks up qr_code_image, logo_image and toolbar in that order. It wraps the toolbar in
 * a CommonToolbarLayoutBinding and throws with the first missing id's resource name.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ActivityShareQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up from R.id.qr_code_image; logoImage below comes from R.id.logo_image.
   */
  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * This is the same nested toolbar binding type as on the factory-reset guide screen, so toolbar
   * code can be shared between them.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbar;

  public ActivityShareQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qrCodeImage, @NonNull ImageView logoImage,
      @NonNull CommonToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.qrCodeImage = qrCodeImage;
    this.logoImage = logoImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; addView below requires it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.qr_code_image;
      ImageView qrCodeImage = rootView.findViewById(id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar include is taken as a plain View and wrapped by
      // CommonToolbarLayoutBinding.bind on the next line.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbar = CommonToolbarLayoutBinding.bind(toolbar);

      // The cast requires a ConstraintLayout root.
      return new ActivityShareQrCodeBinding((ConstraintLayout) rootView, qrCodeImage, logoImage,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
