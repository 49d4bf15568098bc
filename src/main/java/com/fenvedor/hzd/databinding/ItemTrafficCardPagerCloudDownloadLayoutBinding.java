/*
 * Binds the views of item_traffic_card_pager_cloud_download_layout: a title text, an explanation
 * text and an image under a ConstraintLayout root. The inflate overloads load that layout and pass
 * the root to bind. bind checks the title, the explanation and then the image, and either returns
 * a binding holding all three or throws naming the first ID not found.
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

public final class ItemTrafficCardPagerCloudDownloadLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cloudTitle;

  @NonNull
  public final TextView cloudExplain;

  @NonNull
  public final ImageView cloudImg;

  public ItemTrafficCardPagerCloudDownloadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cloudTitle, @NonNull TextView cloudExplain, @NonNull ImageView cloudImg) {
    this.rootView = rootView;
    this.cloudTitle = cloudTitle;
    this.cloudExplain = cloudExplain;
    this.cloudImg = cloudImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrafficCardPagerCloudDownloadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the returned root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrafficCardPagerCloudDownloadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so root is the inflated item itself; the
    // manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_traffic_card_pager_cloud_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficCardPagerCloudDownloadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.cloud_title;
      TextView cloudTitle = rootView.findViewById(id);
      if (cloudTitle == null) {
        break missingId;
      }

      id = R.id.cloud_explain;
      TextView cloudExplain = rootView.findViewById(id);
      if (cloudExplain == null) {
        break missingId;
      }

      id = R.id.cloud_img;
      ImageView cloudImg = rootView.findViewById(id);
      if (cloudImg == null) {
        break missingId;
      }

      return new ItemTrafficCardPagerCloudDownloadLayoutBinding((ConstraintLayout) rootView,
          cloudTitle, cloudExplain, cloudImg);
    }
    // If only cloud_img is missing, both text lookups succeed first and id ends as R.id.cloud_img,
    // so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
