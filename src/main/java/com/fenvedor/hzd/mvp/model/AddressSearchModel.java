/*
 * Model for the address search screen that holds only the repository manager, through BaseModel,
 * plus public Gson and Application fields. It defines no request methods.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import unnamed.IAddressSearchModel;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
/**
 * 地址搜索的Model
 */
public class AddressSearchModel extends BaseModel implements IAddressSearchModel {
    public Gson mGson;
    public Application mApplication;

    public AddressSearchModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }
}
