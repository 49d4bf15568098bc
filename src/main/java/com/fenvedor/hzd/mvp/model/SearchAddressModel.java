/*
 * Adds no server calls to BaseModel and keeps only a Gson and an Application reference; onDestroy
 * lets the base class tear down first, then sets both references to null.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.SearchAddressContract;

public class SearchAddressModel extends BaseModel implements SearchAddressContract {
    public Gson mGson;
    public Application mApplication;

    public SearchAddressModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
