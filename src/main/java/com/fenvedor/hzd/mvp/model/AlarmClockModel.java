/*
 * Model implementing ApiService. It holds only the repository manager, through BaseModel, plus
 * public Gson and Application fields.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import unnamed.ApiService;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public class AlarmClockModel extends BaseModel implements ApiService {
    public Gson mGson;
    public Application mApplication;

    public AlarmClockModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }
}
