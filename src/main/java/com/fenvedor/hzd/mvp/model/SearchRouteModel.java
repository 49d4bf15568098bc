/*
 * Keeps a Gson and an Application reference beside BaseModel and issues no requests itself;
 * onDestroy calls the base teardown before nulling both references, so neither is held afterwards.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.SearchRouteContract;

public class SearchRouteModel extends BaseModel implements SearchRouteContract {
    public Gson mGson;
    public Application mApplication;

    public SearchRouteModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
