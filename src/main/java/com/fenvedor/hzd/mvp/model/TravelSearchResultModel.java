/*
 * A model with no calls of its own: it passes the repository manager to BaseModel, and in
 * onDestroy it runs BaseModel's teardown before nulling its Gson and Application fields.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.TravelSearchResultService;

/**
 * ================================================
 * Description:TravelSearchResultModel
 * ================================================
 */
public class TravelSearchResultModel extends BaseModel implements TravelSearchResultService {
    /**
     * Public, and never assigned or read anywhere in this class.
     */
    public Gson mGson;
    public Application mApplication;

    public TravelSearchResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }
}
