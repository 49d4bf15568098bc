package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TrafficCardCloudDownloadModel2;

/**
 * Has no requests of its own here; it holds Gson and Application references until onDestroy.
 */
public class TrafficCardCloudDownloadModel extends BaseModel implements TrafficCardCloudDownloadModel2 {
    public Gson mGson;
    public Application mApplication;

    public TrafficCardCloudDownloadModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    /**
     * Base teardown runs first, then the Gson and Application references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
