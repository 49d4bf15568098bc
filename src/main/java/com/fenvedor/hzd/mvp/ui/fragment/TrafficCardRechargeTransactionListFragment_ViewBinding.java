/*
 * Binds the transaction list fragment's RecyclerView and SwipeRefreshLayout for Butter Knife. The
 * constructor finds each view by id in the inflated source and assigns it into the fragment's
 * fields, failing if a view is missing or of the wrong type. unbind nulls those fields and this
 * holder's reference.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.Utils;

public class TrafficCardRechargeTransactionListFragment_ViewBinding implements Unbinder {

    public TrafficCardRechargeTransactionListFragment fragment;

    @UiThread
    public TrafficCardRechargeTransactionListFragment_ViewBinding(TrafficCardRechargeTransactionListFragment target,
                                                                  View source) {
        this.fragment = target;

        // Bind all field into class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sfl, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final TrafficCardRechargeTransactionListFragment target = this.fragment;
        // A second unbind throws, because the first one already cleared the fragment reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so any later unbind call hits the check above.
        this.fragment = null;

        // Clear bind target into class.
        target.recyclerView = null;
        target.refreshLayout = null;


    }
}
