/*
 * Fragment-scoped model that passes its repository manager to BaseModel and gets Gson and
 * Application through field injection after construction.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.di.scope.FragmentScope;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.contract.NewTravelContract;

import javax.inject.Inject;

@FragmentScope
public class NewTravelModel extends BaseModel implements NewTravelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTravelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then both injected fields are cleared, so they read null from here
     * on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
