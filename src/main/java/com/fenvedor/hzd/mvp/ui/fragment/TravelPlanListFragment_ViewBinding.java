package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;

import butterknife.internal.Utils;

public class TravelPlanListFragment_ViewBinding implements Unbinder {
    public TravelPlanListFragment target;

    @UiThread
    public TravelPlanListFragment_ViewBinding(TravelPlanListFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.travel_plan_result_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelPlanListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
    }
}
