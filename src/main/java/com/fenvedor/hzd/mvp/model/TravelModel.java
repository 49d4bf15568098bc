/*
 * A model with no calls of its own: it forwards the repository manager to BaseModel and clears its
 * Gson and Application fields after BaseModel's teardown in onDestroy.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TravelService;

/**
 * ================================================
 * Description:TravelModel
 * ================================================
 */
public class TravelModel extends BaseModel implements TravelService {
    /**
     * Public, and never assigned or read in this class.
     */
    public Gson mGson;
    public Application mApplication;

    public TravelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }


}
