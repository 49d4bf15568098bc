/*
 * Binds the recycler view of TrafficCardTransactionDetailActivity by id, from the decor view or a
 * given root, and releases it in unbind. A second unbind throws.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.Utils;

public class TrafficCardTransactionDetailActivity_ViewBinding implements Unbinder {
    public TrafficCardTransactionDetailActivity target;

    @UiThread
    public TrafficCardTransactionDetailActivity_ViewBinding(TrafficCardTransactionDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrafficCardTransactionDetailActivity_ViewBinding(TrafficCardTransactionDetailActivity target, View source) {
        this.target = target;

        // Throws with the field name in the message if the id is missing or the view is not a
        // RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrafficCardTransactionDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
