/*
 * Binds HomeSearchActivity's search box by id and wires a back view to killMyself through a
 * debouncing listener. unbind reverses both. The one-argument constructor uses the window's decor
 * view as the root for the lookups.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xw.repo.XEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeSearchActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can remove its listener, since the activity keeps no field for this
     * view.
     */
    public View backView;
    public HomeSearchActivity target;

    @UiThread
    public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HomeSearchActivity target = this.target;
        // A second unbind finds target already cleared and throws.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.editSearch = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }

    @UiThread
    public HomeSearchActivity_ViewBinding(HomeSearchActivity target, View source) {
        super();
        this.target = target;
        target.editSearch = Utils.findRequiredViewAsType(source, 0x7F090642, "field \'editSearch\'", XEditText.class);
        // Only a click is bound to this view, so a plain lookup without a cast is enough.
        View view = Utils.findRequiredView(source, 0x7F090065, "method \'killMyself\'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.killMyself();
            }
        });
    }
}
