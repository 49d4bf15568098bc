/*
 * Carries the inherited repository manager and two public slots for a Gson and an Application, and
 * defines no requests of its own; onDestroy runs the base teardown and then clears both slots.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import unnamed.ICouponBusLineModel;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public class CouponBusLineModel extends BaseModel implements ICouponBusLineModel {
    public Gson mGson;
    public Application mApplication;

    public CouponBusLineModel(IRepositoryManager retrofitServiceProviderManager) {
        super(retrofitServiceProviderManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
