/*
 * Holds a repository manager that it passes to its base class, plus Gson and Application fields
 * that are filled after construction; onDestroy clears both fields.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.di.scope.ActivityScope;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.contract.HomeSearchActivityContract;

import javax.inject.Inject;

@ActivityScope
public class HomeSearchActivityModel extends BaseModel implements HomeSearchActivityContract.Model {

    /**
     * These are set after the constructor returns, so they are not yet assigned while it runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeSearchActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
