/*
 * A model with no calls of its own: it hands the repository manager to BaseModel and, in
 * onDestroy, runs BaseModel's teardown before nulling its two fields.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import unnamed.PassiveDecorator;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
/**
 * ================================================
 * Description:TrafficCardTransactionModel
 * ================================================
 */
public class TrafficCardTransactionModel extends BaseModel implements PassiveDecorator {
    /**
     * Public, and neither assigned nor read in this class.
     */
    public Gson mGson;
    public Application mApplication;

    public TrafficCardTransactionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }
}
