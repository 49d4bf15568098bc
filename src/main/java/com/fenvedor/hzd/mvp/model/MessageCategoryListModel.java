/*
 * Adds no network calls: it links IMessageCategoryListModel to the repository manager via
 * BaseModel, and onDestroy runs the base teardown before clearing the Application and Gson
 * references.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;

import unnamed.IMessageCategoryListModel;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public class MessageCategoryListModel extends BaseModel implements IMessageCategoryListModel {
    public Application mApplication;
    public Gson mGson;

    public MessageCategoryListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
