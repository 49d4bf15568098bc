/*
 * Binds the fragment's recycler view, header layout and often-address button by id. Clicks on the
 * often-address button and the map-selection view both go to handleOnClickEvent, which switches on
 * the view id. unbind reverses this, clearing the fragment's fields and both click listeners.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchAssociatedWordsFragment_ViewBinding implements Unbinder {
	public SearchAssociatedWordsFragment target;

	public View oftenAddressView;

	public View mapSelectionView;

	@UiThread
	public SearchAssociatedWordsFragment_ViewBinding(final SearchAssociatedWordsFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredView and findRequiredViewAsType throw if an id is missing from the inflated
		// layout, so every bound view must exist in it.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.often_address_radio, "field 'oftenAddressTextView' and method 'handleOnClickEvent'");
		target.oftenAddressTextView = Utils.castView(view, R.id.often_address_radio, "field 'oftenAddressTextView'", TextView.class);
		oftenAddressView = view;
		// DebouncingOnClickListener drops repeated clicks that arrive in quick succession.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.handleOnClickEvent(p0);
			}
		});
		target.includeHeadLayout = Utils.findRequiredViewAsType(source, R.id.include_head_layout, "field 'includeHeadLayout'", ConstraintLayout.class);
		view = Utils.findRequiredView(source, R.id.map_selection_view, "method 'handleOnClickEvent'");
		mapSelectionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.handleOnClickEvent(p0);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		SearchAssociatedWordsFragment target = this.target;
		// A second unbind throws, because target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.oftenAddressTextView = null;
		target.includeHeadLayout = null;

		oftenAddressView.setOnClickListener(null);
		oftenAddressView = null;
		mapSelectionView.setOnClickListener(null);
		mapSelectionView = null;
	}
}
