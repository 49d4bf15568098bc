/*
 * Binds the search field into SearchAddressActivity and makes the back control call its killMyself
 * through a debouncing listener. The back view is held in closeView only so that unbind can remove
 * that listener.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;
import com.xw.repo.XEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchAddressActivity_ViewBinding implements Unbinder {
    public SearchAddressActivity target;
    public View closeView;

    @UiThread
    public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
        this.target = target;

        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", XEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.action_back, "method 'killMyself'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.killMyself();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAddressActivity target = this.target;
        // Unbinding a second time throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editSearch = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
