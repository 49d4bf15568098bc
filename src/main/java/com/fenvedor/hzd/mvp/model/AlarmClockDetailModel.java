/*
 * Model for adding or editing an alarm, implementing MarkerView. It holds only the repository
 * manager plus public Gson and Application fields.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import unnamed.MarkerView;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
/**
 * 添加、编辑闹钟详情的Model
 */
public class AlarmClockDetailModel extends BaseModel implements MarkerView {
    public Gson mGson;
    public Application mApplication;

    public AlarmClockDetailModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }
}
