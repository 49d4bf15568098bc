/*
 * Adds no calls of its own: it binds the repository manager to IMapSelectionModel through
 * BaseModel, and onDestroy runs the base teardown before clearing its Application and Gson
 * references.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import unnamed.IMapSelectionModel;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public class MapSelectionModel extends BaseModel implements IMapSelectionModel {
    public Application mApplication;
    public Gson mGson;

    public MapSelectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
