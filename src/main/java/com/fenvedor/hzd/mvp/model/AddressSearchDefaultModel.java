/*
 * Model for the home search screen that holds only the repository manager, through BaseModel, plus
 * public Gson and Application fields. It declares no requests of its own.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import unnamed.IAddressSearchDefaultModel;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
/**
 * 首页搜索的Model
 */
public class AddressSearchDefaultModel extends BaseModel implements IAddressSearchDefaultModel {
    public Gson mGson;
    public Application mApplication;

    public AddressSearchDefaultModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }
}
