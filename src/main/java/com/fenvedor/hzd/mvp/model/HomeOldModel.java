/*
 * Fragment-scoped model that sends requests through a Retrofit service obtained from the
 * repository manager and returns RxJava Observables that are observed on the Android main thread.
 * The collection-list and bus real-time calls subscribe on SmartwbApplication's shared scheduler,
 * while adding an OftenAddressBean subscribes on a new thread. The injected Gson converts request
 * objects to JSON, so it must be set before any request method runs. onDestroy clears it along
 * with the Application.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.di.scope.FragmentScope;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.contract.HomeOldContract;
import com.fenvedor.hzd.mvp.model.api.service.CommonService;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCollectionInfo;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.utils.ObjectToMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class HomeOldModel extends BaseModel implements HomeOldContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeOldModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; after the fields are cleared, addOftenAddressData and
        // getBusRealTime would throw NullPointerException because they call mGson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResult<List<CollectionBean>>> getCollectionDataList(String currentPage, String keywords, String pageSize,String type) {
        // The four string arguments are passed through unchanged. Nothing is sent until
        // subscription; the call then runs on the shared scheduler and results arrive on the main
        // thread, so subscribers may update views.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCollectionDataList(currentPage, keywords, pageSize,type).subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<String>> addOftenAddressData(OftenAddressBean requestCollectionInfo) {
        // The address is wrapped in a collection request: the type is set to 4 and the content is
        // the whole bean serialized to JSON. It is then sent through the same addCollection
        // endpoint used for other collections.
        RequestCollectionInfo requestCollectionInfo1=new RequestCollectionInfo();
        requestCollectionInfo1.setType(4);
        requestCollectionInfo1.setContent(mGson.toJson(requestCollectionInfo));
        // Unlike the other two requests, this one subscribes on Schedulers.newThread(), which
        // starts a separate thread for each subscription instead of using the shared scheduler.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addCollection(requestCollectionInfo1).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GetHaveBusRunResponse> getBusRealTime(BusRealTimeRequest data) {
        // The request bean is turned into JSON and then into a Map, so the service receives
        // key-value pairs built from the bean's serialized fields rather than the bean itself.
        String json = mGson.toJson(data);
        Map jsonToMap = ObjectToMap.jsonToMap(json);
        // The raw Map type is passed as is to getBusRealTime; the threading matches
        // getCollectionDataList.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBusRealTime(jsonToMap).subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
