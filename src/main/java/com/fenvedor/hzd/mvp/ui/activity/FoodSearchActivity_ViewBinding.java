/*
 * Wires FoodSearchActivity's annotated fields to views found under a root view, and routes clicks
 * on the search field and back button to handleOnClickEvent through debouncing listeners. unbind
 * reverses all of it: it nulls the fields, detaches the listeners, and allows only one call.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.DropDownMenu;
import com.stx.xhb.androidx.XBanner;
import com.xw.repo.XEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FoodSearchActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; null once unbound.
     */
    public FoodSearchActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    public View searchEditView;
    public View backButtonView;

    @UiThread
    public FoodSearchActivity_ViewBinding(FoodSearchActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FoodSearchActivity_ViewBinding(FoodSearchActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has the wrong type, and the message
        // names the field.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropdown_menu, "field 'dropDownMenu'", DropDownMenu.class);
        // The search field is looked up once as a plain view so it can both fill the field and
        // receive the click listener.
        View view = Utils.findRequiredView(source, R.id.searchEdit, "field 'searchEdit' and method 'handleOnClickEvent'");
        target.searchEdit = Utils.castView(view, R.id.searchEdit, "field 'searchEdit'", XEditText.class);
        searchEditView = view;
        // Debouncing drops rapid repeat taps before they reach handleOnClickEvent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleOnClickEvent(p0);
            }
        });
        target.homeTabLayout = Utils.findRequiredViewAsType(source, R.id.homeTabLayout, "field 'homeTabLayout'", SlidingTabLayout.class);
        target.tvHotKeyTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_key_title, "field 'tvHotKeyTitle'", AppCompatTextView.class);
        target.hotKeyRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_key_recycler_view, "field 'hotKeyRecyclerView'", RecyclerView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view_pager, "field 'bannerViewPager'", XBanner.class);
        // The back button has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'handleOnClickEvent'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleOnClickEvent(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodSearchActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mAppBarLayout = null;
        target.dropDownMenu = null;
        target.searchEdit = null;
        target.homeTabLayout = null;
        target.tvHotKeyTitle = null;
        target.hotKeyRecyclerView = null;
        target.mViewPager = null;
        target.bannerViewPager = null;

        // Listeners are removed so the views no longer call back into the released activity.
        searchEditView.setOnClickListener(null);
        searchEditView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
