/*
 * A model with no calls of its own: it passes the repository manager to BaseModel, and in
 * onDestroy it nulls its Gson and Application fields after BaseModel's teardown.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TravelPlanningService;

/**
 * ================================================
 * Description:TravelPlanningModel
 * ================================================
 */
public class TravelPlanningModel extends BaseModel implements TravelPlanningService {
    /**
     * Public, and never assigned or read anywhere in this class.
     */
    public Gson mGson;
    public Application mApplication;

    public TravelPlanningModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }
}
