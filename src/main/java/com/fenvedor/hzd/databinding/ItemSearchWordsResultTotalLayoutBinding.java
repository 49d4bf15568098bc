/*
 * Holds the two text views of the search-words result summary row, the total text and the clear
 * text, found under a ConstraintLayout root. inflate creates the tree from
 * item_search_words_result_total_layout and passes it to bind. bind checks the total text before
 * the clear text and throws on the first one missing.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ItemSearchWordsResultTotalLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView searchWordsResultTotalText;

  @NonNull
  public final TextView searchWordsResultClearText;

  public ItemSearchWordsResultTotalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchWordsResultTotalText,
      @NonNull TextView searchWordsResultClearText) {
    this.rootView = rootView;
    this.searchWordsResultTotalText = searchWordsResultTotalText;
    this.searchWordsResultClearText = searchWordsResultClearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWordsResultTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWordsResultTotalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_words_result_total_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWordsResultTotalLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // If this lookup fails, the second is never tried, so the error names
      // search_words_result_total_text even when both views are absent.
      id = R.id.search_words_result_total_text;
      TextView searchWordsResultTotalText = rootView.findViewById(id);
      if (searchWordsResultTotalText == null) {
        break missingId;
      }

      id = R.id.search_words_result_clear_text;
      TextView searchWordsResultClearText = rootView.findViewById(id);
      if (searchWordsResultClearText == null) {
        break missingId;
      }

      return new ItemSearchWordsResultTotalLayoutBinding((ConstraintLayout) rootView,
          searchWordsResultTotalText, searchWordsResultClearText);
    }
    // getResourceName turns the int ID back into its full resource name, which is what the
    // exception message carries instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
