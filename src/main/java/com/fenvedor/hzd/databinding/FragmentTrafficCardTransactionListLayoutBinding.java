/*
 * Binds the fragment_traffic_card_transaction_list_layout resource, whose ConstraintLayout root
 * holds a SwipeRefreshLayout and a RecyclerView. inflate creates the tree and delegates to bind,
 * which resolves both children by id before building the instance. Callers get either a fully
 * populated binding or an exception naming the first absent view.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class FragmentTrafficCardTransactionListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTrafficCardTransactionList;

  public FragmentTrafficCardTransactionListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTrafficCardTransactionList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvTrafficCardTransactionList = rvTrafficCardTransactionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrafficCardTransactionListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrafficCardTransactionListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attachment happens only in the branch
    // below, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_traffic_card_transaction_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrafficCardTransactionListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The RecyclerView field is found under the lstResult id, not an id matching its field name.
      // A rename of that id in the layout must be mirrored here.
      id = R.id.lstResult;
      RecyclerView rvTrafficCardTransactionList = rootView.findViewById(id);
      if (rvTrafficCardTransactionList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Binding any other
      // root view here throws ClassCastException after both children were found.
      return new FragmentTrafficCardTransactionListLayoutBinding((ConstraintLayout) rootView,
          refreshLayout, rvTrafficCardTransactionList);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
