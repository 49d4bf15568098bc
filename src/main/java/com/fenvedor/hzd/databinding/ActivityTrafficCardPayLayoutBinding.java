/*
 * Binds the traffic card payment screen to a confirm button, two dividers, a card-info container,
 * a RecyclerView, seven order and transaction TextViews and an included toolbar. inflate produces
 * the view tree and passes it to bind. bind resolves ids one at a time, and the first null result
 * ends the lookups and produces a NullPointerException carrying the missing view's resource name.
 * A successful bind returns an object whose final fields hold every direct view, with the root
 * available from getRoot.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.jaaksi.pickerview.R;

public final class ActivityTrafficCardPayLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The dividers are typed as plain View, so any view class placed at those ids is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOrderCardNo;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvTransactionNumber;

  @NonNull
  public final TextView tvTransactionType;

  /**
   * The parameter order mirrors the lookup order in bind, with the toolbar binding last. The seven
   * TextView parameters in a row can be swapped silently.
   */
  public ActivityTrafficCardPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull View divider, @NonNull View divider2,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvOrderCardNo, @NonNull TextView tvOrderCreateTime,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvPaymentTime,
      @NonNull TextView tvTransactionId, @NonNull TextView tvTransactionNumber,
      @NonNull TextView tvTransactionType, @NonNull CommonToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.divider2 = divider2;
    this.layoutCardInfo = layoutCardInfo;
    this.recyclerView = recyclerView;
    this.tvOrderCardNo = tvOrderCardNo;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentTime = tvPaymentTime;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionNumber = tvTransactionNumber;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficCardPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root carries no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficCardPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only reads layout params from the parent. The explicit
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131492966, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficCardPayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      id = 2131296379;
      // The confirm control is held as a TextView, so any TextView subclass, such as Button, at
      // this id satisfies the lookup.
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This id comes from the imported pickerview library R class rather than a numeric literal,
      // so the layout must contain a view whose id matches that library value.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296952;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = 2131297646;
      ConstraintLayout layoutCardInfo = rootView.findViewById(id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = 2131297676;
      // The RecyclerView type is inferred from the assignment, so a different view class at this
      // id throws ClassCastException rather than breaking out.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297677;
      TextView tvOrderCardNo = rootView.findViewById(id);
      if (tvOrderCardNo == null) {
        break missingId;
      }

      id = 2131297740;
      TextView tvOrderCreateTime = rootView.findViewById(id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = 2131297741;
      TextView tvPaymentStatus = rootView.findViewById(id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = 2131297742;
      TextView tvPaymentTime = rootView.findViewById(id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = 2131297743;
      TextView tvTransactionId = rootView.findViewById(id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = 2131297744;
      TextView tvTransactionNumber = rootView.findViewById(id);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      id = 2131297745;
      TextView tvTransactionType = rootView.findViewById(id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // The toolbar is looked up last, after all twelve direct views, so any missing direct view
      // is reported before a missing toolbar.
      id = 2131298067;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's inner views and may throw with its own id.
      CommonToolbarLayoutBinding binding_toolbarLayout = CommonToolbarLayoutBinding.bind(toolbarLayout);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityTrafficCardPayLayoutBinding((ConstraintLayout) rootView, btnConfirm,
          divider, divider2, layoutCardInfo, recyclerView, tvOrderCardNo, tvOrderCreateTime,
          tvPaymentStatus, tvPaymentTime, tvTransactionId, tvTransactionNumber,
          tvTransactionType, binding_toolbarLayout);
    }
    // For example, if the transaction type view is absent, id still holds its value from the
    // assignment just before, the toolbar lookup is skipped, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
