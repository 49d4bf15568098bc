/*
 * Declares no request methods: it attaches SettingsContract to the repository manager through
 * BaseModel, and onDestroy runs base teardown before clearing the Application and Gson references.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.SettingsContract;

public class MyBlueToothNewSettingModel extends BaseModel implements SettingsContract {
    public Application mApplication;
    public Gson mGson;

    public MyBlueToothNewSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
