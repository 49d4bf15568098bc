/*
 * Makes no server calls of its own and keeps just a Gson and an Application reference alongside
 * BaseModel; onDestroy runs the base teardown first and then nulls both references.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.ITrafficCardMigrateModel;

public class TrafficCardMigrateModel  extends BaseModel implements ITrafficCardMigrateModel {
    public Gson mGson;
    public Application mApplication;

    public TrafficCardMigrateModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
