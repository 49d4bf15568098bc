/*
 * Binds the bill_layout_listview_footer layout: a ProgressBar and a TextView found by id under an
 * AutoLinearLayout root. inflate creates the views and passes the root to bind, which checks only
 * those two ids. The footerLayout field needs no lookup of its own.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class BillLayoutListviewFooterBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  /**
   * Holds the same object as rootLayout, so a change made through one, such as visibility or
   * padding, shows through the other.
   */
  @NonNull
  public final AutoLinearLayout footerLayout;

  public BillLayoutListviewFooterBinding(@NonNull AutoLinearLayout rootLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView messageText,
      @NonNull AutoLinearLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BillLayoutListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillLayoutListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.bill_layout_listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillLayoutListviewFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only progress_bar and message_text can end in the missing-view error. The root casts
      // cannot fail for a missing id, only with ClassCastException if the root is not an
      // AutoLinearLayout.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The root view doubles as the footer layout.
      AutoLinearLayout footerLayout = (AutoLinearLayout) rootView;

      return new BillLayoutListviewFooterBinding((AutoLinearLayout) rootView, progressBar,
          messageText, footerLayout);
    }
    // Reached only when one of the two lookups returned null; id then holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
