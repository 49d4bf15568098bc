/*
 * A model with no calls of its own: it passes the repository manager to BaseModel and, on destroy,
 * clears its Gson and Application references after BaseModel's teardown.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.ITrafficCardTransactionDetailModel;

/**
 * ================================================
 * Description:TrafficCardTransactionDetailModel
 * ================================================
 */
public class TrafficCardTransactionDetailModel extends BaseModel implements ITrafficCardTransactionDetailModel {
    /**
     * Public, and never set or read in this class.
     */
    public Gson mGson;
    public Application mApplication;

    public TrafficCardTransactionDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }
}
