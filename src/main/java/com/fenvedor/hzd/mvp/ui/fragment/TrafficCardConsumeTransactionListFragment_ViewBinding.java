/*
 * Binds the recycler view and refresh layout by id, throwing if either is missing, and sets no
 * click handlers; unbind nulls both fields and throws if called a second time.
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

public class TrafficCardConsumeTransactionListFragment_ViewBinding implements Unbinder {
	public TrafficCardConsumeTransactionListFragment target;

	@UiThread
	public TrafficCardConsumeTransactionListFragment_ViewBinding(TrafficCardConsumeTransactionListFragment target,
			View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		TrafficCardConsumeTransactionListFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first is what makes a repeated unbind fail the check above.
		this.target = null;

		target.recyclerView = null;
		target.refreshLayout = null;
	}
}
