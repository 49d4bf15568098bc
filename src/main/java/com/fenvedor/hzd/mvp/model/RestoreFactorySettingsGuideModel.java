/*
 * Holds a Gson and an Application reference on top of BaseModel and makes no server calls of its
 * own; onDestroy runs the base teardown first and then clears both references to null.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import unnamed.ExtendedApi;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public class RestoreFactorySettingsGuideModel extends BaseModel implements ExtendedApi {
    public Gson mGson;
    public Application mApplication;

    public RestoreFactorySettingsGuideModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
