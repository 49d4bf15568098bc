/*
 * Fragment-scoped model for the discover contract. It holds an injected Gson and Application,
 * passes the repository manager to BaseModel, and releases both injected references in onDestroy.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.di.scope.FragmentScope;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.contract.DiscoverContract;

import javax.inject.Inject;

@FragmentScope
public class DiscoverModel extends BaseModel implements DiscoverContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DiscoverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both fields are cleared; any use of mGson or
        // mApplication after destruction sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
