/*
 * Passes the repository manager to BaseModel and defines no requests; its public Gson and
 * Application slots are cleared by onDestroy once the base teardown finishes.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import unnamed.IHistoryLineModel;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public class HistoryLineModel extends BaseModel implements IHistoryLineModel {
    public Gson mGson;
    public Application mApplication;

    public HistoryLineModel(IRepositoryManager retrofitServiceProviderManager) {
        super(retrofitServiceProviderManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
