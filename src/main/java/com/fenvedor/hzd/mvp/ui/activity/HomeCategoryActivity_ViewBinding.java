/*
 * Binds HomeCategoryActivity's views by id from a root view, routes clicks on two of them to the
 * activity, and undoes all of it in unbind. The one-argument constructor passes the window's decor
 * view as the root, so the layout must already be set. Each required lookup fails if its id is
 * missing. The search box and a separate back view both call handleOnClickEvent through debouncing
 * listeners. unbind may run only once, because a second call throws.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.R;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.DropDownMenu;
import com.xw.repo.XEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeCategoryActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can detach its click listener, since the activity has no field for this
     * view.
     */
    public View backView;
    public HomeCategoryActivity target;
    public View searchEditView;

    @UiThread
    public HomeCategoryActivity_ViewBinding(HomeCategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HomeCategoryActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first is what makes a second unbind reach the exception above.
        this.target = null;
        target.searchEdit = null;
        target.mSwipeRefreshLayout = null;
        target.recyclerView = null;
        target.dropDownMenu = null;
        this.searchEditView.setOnClickListener(null);
        this.searchEditView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }

    @UiThread
    public HomeCategoryActivity_ViewBinding(HomeCategoryActivity target, View source) {
        super();
        this.target = target;
        // One view both fills searchEdit and gets a click listener, so the lookup message names
        // the field and the method.
        View view = Utils.findRequiredView(source, 0x7F090642, "field \'searchEdit\' and method \'handleOnClickEvent\'");
        target.searchEdit = Utils.castView(view, 0x7F090642, "field \'searchEdit\'", XEditText.class);
        this.searchEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleOnClickEvent(v);
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, 0x7F0906B4, "field \'mSwipeRefreshLayout\'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 0x7F0905F4, "field \'recyclerView\'", RecyclerView.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropdown_menu, "field \'dropDownMenu\'", DropDownMenu.class);
        View backButton = Utils.findRequiredView(source, 0x7F090065, "method \'handleOnClickEvent\'");
        this.backView = backButton;
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleOnClickEvent(v);
            }
        });
    }
}
