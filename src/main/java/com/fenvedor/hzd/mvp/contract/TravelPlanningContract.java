/*
 * Pairs a model with no methods of its own and a view that hands out its FragmentManager for
 * fragment work.
 */
package com.fenvedor.hzd.mvp.contract;

import androidx.fragment.app.FragmentManager;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;

public interface TravelPlanningContract {
    interface View extends IView{
        FragmentManager getBaseFragmentManager();
    }

    interface Model extends IModel {
    }
}
