/*
 * Model for the search-history screen that adds no requests of its own. It only holds the Gson and
 * Application fields and clears them in onDestroy after the base cleanup.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.mvp.contract.HomeSearchHistoryContract;

public class HomeSearchHistoryModel extends BaseModel implements HomeSearchHistoryContract {
    public Gson mGson;
    public Application mApplication;

    public HomeSearchHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
