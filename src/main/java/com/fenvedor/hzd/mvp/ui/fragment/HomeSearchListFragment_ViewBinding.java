/*
 * Connects the five view fields of HomeSearchListFragment to views in the inflated layout, and
 * sets them back to null on unbind. Each lookup throws if its id is missing from the layout or the
 * view has the wrong type.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.DropDownMenu;

import butterknife.internal.Utils;

public class HomeSearchListFragment_ViewBinding implements Unbinder {
  public HomeSearchListFragment target;

  @UiThread
  public HomeSearchListFragment_ViewBinding(HomeSearchListFragment target, View source) {
    this.target = target;

    target.tvSearchNearStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_near_store_title, "field 'tvSearchNearStoreTitle'", AppCompatTextView.class);
    target.tvSearchNearStoreTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_search_near_store_title2, "field 'tvSearchNearStoreTitle2'", AppCompatTextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropdown_menu, "field 'dropDownMenu'", DropDownMenu.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvSearchCorrectTip = Utils.findRequiredViewAsType(source, R.id.tv_search_correct_tip, "field 'tvSearchCorrectTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchListFragment target = this.target;
    // Only one unbind is allowed, and a second call throws because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the discarded layout.
    target.tvSearchNearStoreTitle = null;
    target.tvSearchNearStoreTitle2 = null;
    target.dropDownMenu = null;
    target.recyclerView = null;
    target.tvSearchCorrectTip = null;
  }
}
