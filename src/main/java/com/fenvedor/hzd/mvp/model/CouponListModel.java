/*
 * Wraps the inherited repository manager with public Gson and Application slots and sends no
 * requests itself; onDestroy clears both slots once the base teardown has run.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import unnamed.ICouponListModel;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public class CouponListModel extends BaseModel implements ICouponListModel {
    public Gson mGson;
    public Application mApplication;

    public CouponListModel(IRepositoryManager retrofitServiceProviderManager) {
        super(retrofitServiceProviderManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
