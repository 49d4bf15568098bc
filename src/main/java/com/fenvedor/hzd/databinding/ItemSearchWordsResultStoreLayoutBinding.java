/*
 * Binds the store row of the search-words results. Inflating item_search_words_result_store_layout
 * produces a ConstraintLayout root, and bind collects one image and five text views from it into
 * final fields that callers read directly. The lookups run in a fixed order, image first and price
 * tag last, and the first one that comes back null ends the search with an exception naming that
 * ID. Both inflate overloads route through bind, so a binding is only produced by them when all
 * six children exist.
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

/**
 * getRoot returns the same ConstraintLayout passed to the constructor, so placing getRoot() in a
 * parent shows the views bind found beneath it.
 */
public final class ItemSearchWordsResultStoreLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchWordsStoreImg;

  @NonNull
  public final TextView searchWorldsStoreNameText;

  @NonNull
  public final TextView searchWorldsStoreSaleText;

  @NonNull
  public final TextView searchWorldsStoreAddrText;

  @NonNull
  public final TextView searchWorldsStorePriceText;

  @NonNull
  public final TextView searchWorldsStorePriceTagText;

  public ItemSearchWordsResultStoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchWordsStoreImg, @NonNull TextView searchWorldsStoreNameText,
      @NonNull TextView searchWorldsStoreSaleText, @NonNull TextView searchWorldsStoreAddrText,
      @NonNull TextView searchWorldsStorePriceText,
      @NonNull TextView searchWorldsStorePriceTagText) {
    this.rootView = rootView;
    this.searchWordsStoreImg = searchWordsStoreImg;
    this.searchWorldsStoreNameText = searchWorldsStoreNameText;
    this.searchWorldsStoreSaleText = searchWorldsStoreSaleText;
    this.searchWorldsStoreAddrText = searchWorldsStoreAddrText;
    this.searchWorldsStorePriceText = searchWorldsStorePriceText;
    this.searchWorldsStorePriceTagText = searchWorldsStorePriceTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWordsResultStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWordsResultStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the call returns the item's own root, which bind
    // needs. A true attachToParent then adds that root to parent, which must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_search_words_result_store_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWordsResultStoreLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.search_words_store_img;
      ImageView searchWordsStoreImg = rootView.findViewById(id);
      if (searchWordsStoreImg == null) {
        break missingId;
      }

      id = R.id.search_worlds_store_name_text;
      TextView searchWorldsStoreNameText = rootView.findViewById(id);
      if (searchWorldsStoreNameText == null) {
        break missingId;
      }

      id = R.id.search_worlds_store_sale_text;
      TextView searchWorldsStoreSaleText = rootView.findViewById(id);
      if (searchWorldsStoreSaleText == null) {
        break missingId;
      }

      id = R.id.search_worlds_store_addr_text;
      TextView searchWorldsStoreAddrText = rootView.findViewById(id);
      if (searchWorldsStoreAddrText == null) {
        break missingId;
      }

      id = R.id.search_worlds_store_price_text;
      TextView searchWorldsStorePriceText = rootView.findViewById(id);
      if (searchWorldsStorePriceText == null) {
        break missingId;
      }

      id = R.id.search_worlds_store_price_tag_text;
      TextView searchWorldsStorePriceTagText = rootView.findViewById(id);
      if (searchWorldsStorePriceTagText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; binding any other root
      // view here throws ClassCastException even when all six children were found.
      return new ItemSearchWordsResultStoreLayoutBinding((ConstraintLayout) rootView,
          searchWordsStoreImg, searchWorldsStoreNameText, searchWorldsStoreSaleText,
          searchWorldsStoreAddrText, searchWorldsStorePriceText, searchWorldsStorePriceTagText);
    }
    // After the labeled block is exited by break, id still holds the failed lookup's ID. If the
    // sale text is the missing one, the image and name lookups have already succeeded and the
    // message ends with id/search_worlds_store_sale_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
