/*
 * Manages the user's frequent addresses, stored on the server as collection records with type 4.
 * Add and modify serialize the whole OftenAddressBean with mGson into RequestCollectionInfo's
 * content, while delete and modify pick the record by the bean's id. The list call passes its
 * paging strings through, and isCollection sends its request as a JSON-derived map. Each call gets
 * HzdApiService from the repository manager, subscribes on AppSchedulers.newThread() and emits on
 * the main thread.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCollectionInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestWhetherCollectionInfo;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import java.util.List;
import java.util.Map;

import unnamed.AppSchedulers;
import unnamed.HzdApiService;
import unnamed.IOftenAddressManagerModel;
import unnamed.JsonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.Observable;

public class OftenAddressManagerModel extends BaseModel implements IOftenAddressManagerModel {
    public Application mApplication;
    public Gson mGson;

    public OftenAddressManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 添加常用地址
     */
    @Override
    public Observable<HttpResult<String>> addOftenAddressData(OftenAddressBean content) {
        // No collect id is set for a new record. The type value 4 matches modifyOftenAddressData,
        // so added and edited addresses share one type, and the content is the bean's complete
        // Gson string.
        RequestCollectionInfo requestCollectionInfo = new RequestCollectionInfo();
        requestCollectionInfo.setType(4);
        requestCollectionInfo.setContent(mGson.toJson(content));
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .addCollection(requestCollectionInfo)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除常用地址
     */

    @Override
    public Observable<HttpResult<Object>> deleteOftenAddressData(OftenAddressBean content) {
        // Only content.getId() is sent, so the other bean fields are ignored; content must be
        // non-null.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .deleteCollection(content.getId())
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取常用地址数据列表
     */
    @Override
    public Observable<HttpResult<List<CollectionBean>>> getOftenAddressDataLis(String userId, String type, String page, String pageSize) {
        // All four arguments are strings passed through unchanged, so the caller formats paging
        // values, for example page "1" and pageSize "20".
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getCollectionDataList(userId, type, page, pageSize)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<String>> isCollection(RequestWhetherCollectionInfo requestWhetherCollectionInfo) {
        // The request bean is flattened through JSON into a map, so the sent keys are the names
        // Gson writes for its fields; mGson must already be assigned.
        String json = mGson.toJson(requestWhetherCollectionInfo);
        Map<String, Object> stringObjectMap = JsonUtils.jsonToMap(json);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .isCollection(stringObjectMap)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 修改常用地址
     */

    @Override
    public Observable<HttpResult<Object>> modifyOftenAddressData(OftenAddressBean content) {
        // Setting the collect id from content.getId() points the server at the existing record.
        // The content is re-serialized in full with type 4, as in addOftenAddressData.
        RequestCollectionInfo requestCollectionInfo = new RequestCollectionInfo();
        requestCollectionInfo.setCollectId(content.getId());
        requestCollectionInfo.setType(4);
        requestCollectionInfo.setContent(mGson.toJson(content));
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .modifyCollection(requestCollectionInfo)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
