/*
 * Loads the default contents of the search screen: recommended searches, hot search words, and
 * deletion of the stored search history. Each comes as an Observable from the Retrofit API service
 * and is delivered on the Android main thread. Hot words arrive as plain strings and are converted
 * in a flatMap into HomeSearchKeyEntity records, stamped with the current time and with the city
 * code and coordinates read from CityManager. CityManager must therefore hold a selected city and
 * a location when that response arrives.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.greendao.bean.ResponseSearchTipsInfo;
import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchHistory;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchRecommendBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchRecommendBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.CityManager;
import unnamed.HomeSearchContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RxSchedulers;
import io.reactivex.Observable;
import unnamed.HzdApiService;
import unnamed.AppSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public class HomeSearchDefaultModel extends BaseModel implements HomeSearchContract {
    public Gson mGson;
    public Application mApplication;

    public HomeSearchDefaultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<List<ResponseSearchRecommendBean>>> requestRecommend() {
        // Sends an empty RequestSearchRecommendBean and subscribes on RxSchedulers.ioThread.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).requestSearchRecommend(new RequestSearchRecommendBean())
                .subscribeOn(RxSchedulers.ioThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<List<HomeSearchKeyEntity>>> requestHotSearchKeyInfo() {
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .searchHotWord()
                .subscribeOn(AppSchedulers.io())
                .flatMap(new Function<HttpResult<List<String>>, ObservableSource<HttpResult<List<HomeSearchKeyEntity>>>>() {
                    @Override
                    public ObservableSource<HttpResult<List<HomeSearchKeyEntity>>> apply(HttpResult<List<String>> responseData) throws Exception {
                        // Each string becomes one entity and the output keeps the server's order.
                        // An empty list yields a result whose data is an empty list.
                        List<String> responseStrList = responseData.getData();
                        List<HomeSearchKeyEntity> resultList = new ArrayList<>();
                        for (String ele : responseStrList) {
                            HomeSearchKeyEntity result = new HomeSearchKeyEntity();
                            // Creation and update times are read from the clock separately, so
                            // they may differ by a few milliseconds. The second setUpdateTime
                            // below overwrites this one.
                            result.setCreateTime(System.currentTimeMillis());
                            result.setKeyWord(ele);
                            result.setUpdateTime(System.currentTimeMillis());
                            // City code and coordinates are read from the CityManager singleton at
                            // conversion time, so every hot word is tagged with the location
                            // current at that moment.
                            result.setCityCode(CityManager.getInstance().getSelectCityCode());
                            result.setLat(CityManager.getInstance().getLatLng().latitude);
                            result.setLng(CityManager.getInstance().getLatLng().longitude);
                            result.setUpdateTime(System.currentTimeMillis());
                            // The nested tips-info object reuses the word as its group name, so
                            // the entity carries the same text in both places.
                            ResponseSearchTipsInfo responseItemInfo = new ResponseSearchTipsInfo();
                            responseItemInfo.setGroupName(ele);
                            //热门搜索数据类型为1
                            responseItemInfo.setDataType(1);
                            result.setSearchTipsInfo(responseItemInfo);
                            resultList.add(result);
                        }
                        // The new wrapper copies code and message from the server response, so
                        // callers check success the same way as for any HttpResult. Only the data
                        // list is replaced.
                        HttpResult<List<HomeSearchKeyEntity>> response = new HttpResult<>();
                        response.setData(resultList);
                        response.setCode(responseData.getCode());
                        response.setMsg(responseData.getMsg());
                        // This hand-written source emits the single result synchronously:
                        // onSubscribe with an empty disposable, then onNext, then onComplete. It
                        // behaves like a one-item Observable.
                        return new ObservableSource<HttpResult<List<HomeSearchKeyEntity>>>() {
                            @Override
                            public void subscribe(Observer<? super HttpResult<List<HomeSearchKeyEntity>>> observer) {
                                observer.onSubscribe(Disposables.empty());
                                observer.onNext(response);
                                observer.onComplete();
                            }
                        };
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<Object>> deleteStoreSearchHistory() {

        // Sends an empty RequestSearchHistory, so this side sets no fields on the request.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).deleteStoreSearchHistory(new RequestSearchHistory())
                .subscribeOn(AppSchedulers.io())

                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
