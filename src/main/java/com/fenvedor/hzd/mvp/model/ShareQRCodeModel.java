/*
 * Makes no requests beyond what BaseModel offers and keeps only a Gson and an Application
 * reference; onDestroy runs the base teardown, then drops both references by setting them to null.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.ShareQRCodeContract;

public class ShareQRCodeModel extends BaseModel implements ShareQRCodeContract {
    public Gson mGson;
    public Application mApplication;

    public ShareQRCodeModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
