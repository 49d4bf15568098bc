/*
 * Shows the search result fragment in the planning screen's main container, using the fragment
 * manager that BaseFragmentView supplies.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentTransaction;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.ui.fragment.TravelSearchResultFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BaseFragmentView;
import unnamed.ImageLoader2;
import com.fenvedor.hzd.mvp.model.TravelPlanningModel;

public class TravelPlanningPresenter extends BasePresenter<TravelPlanningModel, BaseFragmentView> {
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public Application mApplication;
    public ImageLoader2 mImageLoader;

    public TravelPlanningPresenter(TravelPlanningModel model, BaseFragmentView rootView) {
        super(model, rootView);
    }



    public void showPlanResultFragment( TravelSearchResultFragment fragment){
        FragmentTransaction transaction = mRootView.getBaseFragmentManager().beginTransaction();
        // A fragment that is not yet attached is added. One that is already attached is replaced
        // into the same container, which removes the other fragments there. commit() schedules the
        // change rather than running it at once.
        if (!fragment.isAdded()) {
            transaction.add(R.id.main_container_layout,fragment);
        } else {
            transaction.replace(R.id.main_container_layout,fragment);
        }

        transaction.commit();
    }

}
