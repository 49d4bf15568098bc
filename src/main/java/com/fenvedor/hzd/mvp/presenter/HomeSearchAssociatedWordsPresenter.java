/*
 * Builds search suggestions for a typed keyword, first from the app's own tips service and, when
 * that returns no items, from an AMap POI search. resultDataList is shared by both paths and
 * replaced for each new keyword. poiQuery marks which POI query is current, and
 * isCallBackInputTipsNetWork decides whether a POI reply may be pushed to the view. Every tips
 * reply that reaches onNext pushes the list to the view; on the fallback that list is empty, and
 * the POI results follow later through onPoiSearched.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.base.ResponseListPageBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchHomeTipsInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHomeTipsInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.CityManager;
import unnamed.CollectionUtils;
import unnamed.ImageLoader2;
import unnamed.SearchTipsService;
import unnamed.SearchTipsView;

public class HomeSearchAssociatedWordsPresenter extends BasePresenter<SearchTipsService, SearchTipsView>
        implements PoiSearch.OnPoiSearchListener {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    /**
     * The current POI query, set to null when a new keyword starts, so replies for earlier queries
     * fail the match in onPoiSearched.
     */
    public PoiSearch.Query poiQuery;                  //查询条件

    public HomeSearchAssociatedWordsPresenter(SearchTipsService model, SearchTipsView rootView) {
        super(model, rootView);
    }

    //回调是否在联想词接口之后
    public boolean isCallBackInputTipsNetWork = false;
    /**
     * Suggestions handed to the view. Both paths replace this reference, so the view may still
     * hold an earlier list instance.
     */
    public List<ResponseSearchHomeTipsInfo> resultDataList = new ArrayList<>();

    //搜索关键词提示
    public void searchWordTips(String word) {
        //禁止关联词回调
        isCallBackInputTipsNetWork = false;
        resultDataList = new ArrayList<>();
        // Clearing poiQuery makes any POI reply from an earlier keyword fail the match in
        // onPoiSearched.
        poiQuery = null;

        RequestSearchHomeTipsInfo requestModel = new RequestSearchHomeTipsInfo();
        requestModel.setKeyword(word);
        requestModel.setCityCode(CityManager.getInstance().getSelectCityCode());
        requestModel.setCurrentLng(String.valueOf(CityManager.getInstance().getLatLng().longitude));
        requestModel.setCurrentLat(String.valueOf(CityManager.getInstance().getLatLng().latitude));

        unDispose();
        mModel.searchWordTips(requestModel).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseListPageBean<ResponseSearchHomeTipsInfo>>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<ResponseListPageBean<ResponseSearchHomeTipsInfo>> responseModel) {
                //是否启动关联词回调
                isCallBackInputTipsNetWork = true;
                // On a success code each item is tagged with the keyword as its group name. A
                // failing code leaves the list empty but still notifies the view below.
                if (responseModel.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    List<ResponseSearchHomeTipsInfo> list = responseModel.getData().items;
                    list = list == null ? new ArrayList<ResponseSearchHomeTipsInfo>() : list;
                    for (ResponseSearchHomeTipsInfo info : list) {
                        info.groupName = requestModel.getKeyword();
                    }
                    //搜索到数据
                    if (list.size() > 0) {
                        resultDataList.addAll(list);
                    } else {
                        //搜索高德的数据
                        gaodeSearchWordTips(word);
                    }
                }
                // When the fallback ran, resultDataList is already a new empty list here, so the
                // view first gets an empty list and the POI results arrive later.
                mRootView.onSearchTipsDataResult(resultDataList);
            }
        });
    }

    //高德POI检索 店铺搜索无数据,才搜索高德的搜索词
    public void gaodeSearchWordTips(String word) {
        // Replaces the list and sets poiQuery to the new query, which is what onPoiSearched checks
        // replies against.
        resultDataList = new ArrayList<>();
        //1.封装查询条件
        poiQuery = new PoiSearch.Query(word, "", CityManager.getInstance().getSelectCityCode());
        poiQuery.setPageSize(10);                       //设置每页最多返回多少条poiItem
        poiQuery.setPageNum(1);                         //设置查询页码
        poiQuery.setExtensions("all");

        PoiSearch poiSearch = new PoiSearch(mRootView.getContext(), poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        // Results come back on this presenter's onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    /**
     * Single-item lookups are not used, and this callback does nothing.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // An empty POI list ends here without telling the view, so the empty list pushed earlier
        // stays.
        if (CollectionUtils.isEmpty(poiResult.getPois())) {
            return;
        }

        // Nothing is touched once the presenter is destroyed.
        if (isDestroy()) {
            return;
        }

        PoiSearch.Query query = poiResult.getQuery();
        String keyWord = query.getQueryString();
        // Replies for a query other than the current one are dropped.
        if (poiQuery == null || !TextUtils.equals(keyWord, poiQuery.getQueryString())) {
            return;
        }
        List<ResponseSearchHomeTipsInfo> list = new ArrayList<>();
        for (PoiItem item : poiResult.getPois()) {
            ResponseSearchHomeTipsInfo info = new ResponseSearchHomeTipsInfo();
            // Each POI becomes a type 2 suggestion, flagged as coming from AMap and grouped under
            // the keyword.
            info.type = 2;
            info.groupName = keyWord;
            info.storeName = item.getTitle();
            info.gaoDePoi = true;

            StringBuilder builder = new StringBuilder();
            // The address is built from the snippet. With no snippet it is city plus adName. A
            // snippet that already contains adName gets only the city before it; otherwise adName
            // and " - " go before it. For example, adName D and snippet "D Road 5" give the city
            // followed by "D Road 5".
            if (TextUtils.isEmpty(item.getSnippet())) {
                builder.append(item.getCityName()).append(item.getAdName());
            } else {
                if (item.getSnippet().contains(item.getAdName())) {
                    builder.append(item.getCityName());
                } else {
                    builder.append(item.getAdName()).append(" - ");
                }

                builder.append(item.getSnippet());
            }
            info.address = builder.toString();

            info.content = builder.toString();
            info.lat = item.getLatLonPoint().getLatitude();
            info.lng = item.getLatLonPoint().getLongitude();
            list.add(info);
        }

        // The list is refilled in place, so the instance the view already received also changes.
        resultDataList.clear();
        resultDataList.addAll(list);
        // The view is told only after a tips reply has arrived; searchWordTips sets the flag back
        // to false for each new keyword.
        if (isCallBackInputTipsNetWork) {
            mRootView.onSearchTipsDataResult(resultDataList);
        }
    }
}
