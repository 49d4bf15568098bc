/*
 * Connects a HomeOldFragment to the views in its inflated layout. The constructor looks up each id
 * in source, stores the typed views in the fragment's fields and sends clicks on seven views to
 * handleOnClickEvent; unbind undoes all of this. The binding must be built after the layout exists
 * and unbound only once, because a second unbind throws. The View fields here keep the clickable
 * views so their listeners can be removed later, including views that have no field in the
 * fragment.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvedor.hzd.R;

public class HomeOldFragment_ViewBinding implements Unbinder {
  private HomeOldFragment target;

  /**
   * Two of these seven views also back fragment fields. The other five are held only here, so
   * unbind can detach their listeners.
   */
  private View collectionHomeMoreView;

  private View homeAlarmLayoutView;

  private View alarmCloseView;

  private View homeSearchLayoutView;

  private View actionCustomerServiceView;

  private View homeSearchHomeAddressLlView;

  private View homeSearchCompanyAddressLlView;

  public HomeOldFragment_ViewBinding(final HomeOldFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from source or the view has another
    // type, so every id used here must exist in the layout.
    target.collectionHomeLL = Utils.findRequiredViewAsType(source, R.id.coll_home_ll, "field 'collectionHomeLL'", LinearLayout.class);
    // The view is looked up as a plain View first because it both fills a field, after the cast,
    // and gets a click listener.
    view = Utils.findRequiredView(source, R.id.coll_home_more, "field 'collectionHomeMore' and method 'handleOnClickEvent'");
    target.collectionHomeMore = Utils.castView(view, R.id.coll_home_more, "field 'collectionHomeMore'", ImageView.class);
    collectionHomeMoreView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending.
    // All seven listeners call the same handleOnClickEvent, so the view passed in is the only way
    // to tell which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    target.attentionHomeCardView = Utils.findRequiredViewAsType(source, R.id.attention_home_cardview, "field 'attentionHomeCardView'", CardView.class);
    target.collRecyler = Utils.findRequiredViewAsType(source, R.id.fragment_home_coll_rv, "field 'collRecyler'", RecyclerView.class);
    target.nearStationRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_near_station_rv, "field 'nearStationRecyclerView'", RecyclerView.class);
    target.nearHomeTitle = Utils.findRequiredViewAsType(source, R.id.near_home_title_name, "field 'nearHomeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_alarm_layout, "field 'homeAlarmView' and method 'handleOnClickEvent'");
    target.homeAlarmView = Utils.castView(view, R.id.home_alarm_layout, "field 'homeAlarmView'", ConstraintLayout.class);
    homeAlarmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    target.homeAlarmGroup = Utils.findRequiredViewAsType(source, R.id.home_alarm_group, "field 'homeAlarmGroup'", Group.class);
    target.homeAlarmContent = Utils.findRequiredViewAsType(source, R.id.alarm_content, "field 'homeAlarmContent'", TextView.class);
    target.homeAlarmOrientation = Utils.findRequiredViewAsType(source, R.id.alarm_orientation, "field 'homeAlarmOrientation'", TextView.class);
    // This clickable view has no fragment field: only the listener is attached, and the view
    // reference is kept in this binding.
    view = Utils.findRequiredView(source, R.id.alarm_close, "method 'handleOnClickEvent'");
    alarmCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_layout, "method 'handleOnClickEvent'");
    homeSearchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_customer_service, "method 'handleOnClickEvent'");
    actionCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_home_address_ll, "method 'handleOnClickEvent'");
    homeSearchHomeAddressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_company_address_ll, "method 'handleOnClickEvent'");
    homeSearchCompanyAddressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeOldFragment target = this.target;
    // target doubles as the bound flag. Clearing it straight away makes any second unbind fail at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding the view tree after
    // unbind.
    target.collectionHomeLL = null;
    target.collectionHomeMore = null;
    target.attentionHomeCardView = null;
    target.collRecyler = null;
    target.nearStationRecyclerView = null;
    target.nearHomeTitle = null;
    target.homeAlarmView = null;
    target.homeAlarmGroup = null;
    target.homeAlarmContent = null;
    target.homeAlarmOrientation = null;

    // Each listener captures target, so the listeners are removed too; otherwise the views would
    // keep the fragment reachable.
    collectionHomeMoreView.setOnClickListener(null);
    collectionHomeMoreView = null;
    homeAlarmLayoutView.setOnClickListener(null);
    homeAlarmLayoutView = null;
    alarmCloseView.setOnClickListener(null);
    alarmCloseView = null;
    homeSearchLayoutView.setOnClickListener(null);
    homeSearchLayoutView = null;
    actionCustomerServiceView.setOnClickListener(null);
    actionCustomerServiceView = null;
    homeSearchHomeAddressLlView.setOnClickListener(null);
    homeSearchHomeAddressLlView = null;
    homeSearchCompanyAddressLlView.setOnClickListener(null);
    homeSearchCompanyAddressLlView = null;
  }
}
