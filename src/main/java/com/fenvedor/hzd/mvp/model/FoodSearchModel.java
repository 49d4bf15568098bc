/*
 * Supplies the food search screen with filter options, adverts and hot keywords. Filters and
 * adverts come straight from HzdApiService. Hot keywords come either from the service through
 * requestHotSearchKeyInfo or from the local hotSearchKey array through getHotSearchKeyInfo. Both
 * keyword paths turn each word into a HomeSearchKeyEntity stamped with the current time and with
 * the city code and position read from CityManager when the mapping runs, plus a
 * ResponseSearchTipsInfo of data type 1 whose group name is the word.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.greendao.bean.ResponseSearchTipsInfo;
import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.CityManager;
import io.reactivex.functions.Function;
import unnamed.HomeService;
import unnamed.HzdApiService;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.schedulers.Schedulers;

public class FoodSearchModel extends BaseModel implements HomeService {

    public Gson mGson;
    public Application mApplication;
    /**
     * Read only by getHotSearchKeyInfo, which builds one entity per entry in this array order.
     */
    public String[] hotSearchKey = new String[]{"海底诱惑重庆老火锅", "三生石", "德克士", "旺巴蜀小郡肝火锅串串香", "肯德基"};

    public FoodSearchModel(IRepositoryManager retrofitServiceProviderManager) {
        super(retrofitServiceProviderManager);
    }

    /**
     * The type string is forwarded unchanged; the call starts on a new thread and results arrive
     * on the main thread.
     */
    @Override
    public Observable<HttpResult<List<ResponseFilterInfo>>> filterSelectors(String type) {
        Observable<HttpResult<List<ResponseFilterInfo>>> observable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .filterSelectors(type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * Subscribes on the scheduler from SmartwbApplication.getScheduler(), unlike the newThread and
     * io schedulers the other calls in this class use.
     */
    @Override
    public Observable<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataList(int advertSource) {
        Observable<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataListObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getAdvertDataList(advertSource)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
        return getAdvertDataListObservable;
    }

    /**
     * The request subscribes on the io pool, but observeOn comes before flatMap, so the entity
     * mapping below runs on the main thread.
     */
    @Override
    public Observable<HttpResult<List<HomeSearchKeyEntity>>> requestHotSearchKeyInfo() {
        Observable<HttpResult<List<String>>> hotSearchKeyInfoObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .searchHotWord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return hotSearchKeyInfoObservable.flatMap(new Function<HttpResult<List<String>>, ObservableSource<HttpResult<List<HomeSearchKeyEntity>>>>() {
            @Override
            public ObservableSource<HttpResult<List<HomeSearchKeyEntity>>> apply(final HttpResult<List<String>> listHttpResult) throws Exception {
                // getData must not be null: the loop would throw NullPointerException, which
                // flatMap turns into onError for the subscriber. An empty list gives an empty
                // entity list that keeps the server's code and message.
                List<String> data = listHttpResult.getData();
                ArrayList<HomeSearchKeyEntity> homeSearchKeyEntities = new ArrayList<>();
                for (String keyWord : data) {
                    HomeSearchKeyEntity homeSearchKeyEntity = new HomeSearchKeyEntity();
                    homeSearchKeyEntity.setCreateTime(System.currentTimeMillis());
                    homeSearchKeyEntity.setKeyWord(keyWord);
                    homeSearchKeyEntity.setUpdateTime(System.currentTimeMillis());
                    // City and position are read from CityManager when the mapping runs, not when
                    // the request was sent, and getLatLng() must return a non-null value or the
                    // mapping fails.
                    homeSearchKeyEntity.setCityCode(CityManager.getInstance().getSelectCityCode());
                    homeSearchKeyEntity.setLat(CityManager.getInstance().getLatLng().latitude);
                    homeSearchKeyEntity.setLng(CityManager.getInstance().getLatLng().longitude);
                    homeSearchKeyEntity.setUpdateTime(System.currentTimeMillis());
                    ResponseSearchTipsInfo responseSearchTipsInfo = new ResponseSearchTipsInfo();
                    responseSearchTipsInfo.setGroupName(keyWord);
                    // getHotSearchKeyInfo sets the same fields with the same data type, so
                    // entities from either source have the same shape.
                    responseSearchTipsInfo.setDataType(1);
                    homeSearchKeyEntity.setSearchTipsInfo(responseSearchTipsInfo);
                    homeSearchKeyEntities.add(homeSearchKeyEntity);
                }
                // The server's code and message are copied across so callers can still check
                // status; only the data is replaced by the entity list.
                final HttpResult<List<HomeSearchKeyEntity>> httpResult = new HttpResult<>();
                httpResult.setData(homeSearchKeyEntities);
                httpResult.setCode(listHttpResult.getCode());
                httpResult.setMsg(listHttpResult.getMsg());
                // A hand-written source that emits the single result and completes synchronously
                // inside subscribe; Disposables.empty() is handed over because nothing is left to
                // cancel once subscribe returns.
                return new ObservableSource<HttpResult<List<HomeSearchKeyEntity>>>() {
                    @Override
                    public void subscribe(Observer<? super HttpResult<List<HomeSearchKeyEntity>>> observer) {
                        observer.onSubscribe(Disposables.empty());
                        observer.onNext(httpResult);
                        observer.onComplete();
                    }
                };
            }
        });
    }

    /**
     * Offline counterpart of requestHotSearchKeyInfo: builds the entities synchronously on the
     * calling thread from hotSearchKey, giving five entries and no HttpResult wrapper.
     */
    public List<HomeSearchKeyEntity> getHotSearchKeyInfo() {
        List<HomeSearchKeyEntity> homeSearchKeyEntities = new ArrayList<>();
        for (String keyWord : hotSearchKey) {
            HomeSearchKeyEntity homeSearchKeyEntity = new HomeSearchKeyEntity();
            homeSearchKeyEntity.setCreateTime(System.currentTimeMillis());
            homeSearchKeyEntity.setKeyWord(keyWord);
            homeSearchKeyEntity.setUpdateTime(System.currentTimeMillis());
            homeSearchKeyEntity.setCityCode(CityManager.getInstance().getSelectCityCode());
            homeSearchKeyEntity.setLat(CityManager.getInstance().getLatLng().latitude);
            homeSearchKeyEntity.setLng(CityManager.getInstance().getLatLng().longitude);
            homeSearchKeyEntity.setUpdateTime(System.currentTimeMillis());
            ResponseSearchTipsInfo responseSearchTipsInfo = new ResponseSearchTipsInfo();
            responseSearchTipsInfo.setGroupName(keyWord);
            responseSearchTipsInfo.setDataType(1);
            homeSearchKeyEntity.setSearchTipsInfo(responseSearchTipsInfo);
            homeSearchKeyEntities.add(homeSearchKeyEntity);
        }
        return homeSearchKeyEntities;

    }

    /**
     * Runs the base teardown, then drops the Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
