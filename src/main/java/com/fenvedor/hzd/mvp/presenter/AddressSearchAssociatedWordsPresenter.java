/*
 * Each searchWordTips call starts a fresh query and a fresh list. The wrapper listener forwards a
 * result to onPoiSearched only while that query is still current, and there each POI becomes an
 * entity appended to the list the view receives.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.greendao.entity.LotteryAddressSearchTipDataEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.CityManager;
import unnamed.ImageLoader2;
import unnamed.PermissionContract;
import unnamed.AddressSearchAssociatedWordsView;
import com.fenvedor.hzd.frame.integration.AppManager;
/**
 * Runs an AMap POI keyword search and passes the results to the view. The presenter's own
 * listener methods handle the results of the latest search only.
 */
public class AddressSearchAssociatedWordsPresenter
        extends BasePresenter<PermissionContract, AddressSearchAssociatedWordsView>
        implements PoiSearch.OnPoiSearchListener {
    public Application mApplication;
    public AppManager mAppManager;
    public RxErrorHandler mErrorHandler;
    public ImageLoader2 mImageLoader;

    public PoiSearch.Query poiQuery;

    /**
     * Replaced, not cleared, at each search, so a list already handed to the view keeps its
     * contents.
     */
    public List<LotteryAddressSearchTipDataEntity> resultDataList  = new ArrayList<>();

    public AddressSearchAssociatedWordsPresenter(PermissionContract model, AddressSearchAssociatedWordsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        // On a non-success code nothing is added, but the view is still called below with the list
        // as it stands, which is empty for a fresh search.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            //获取查询结果
            for (PoiItem poiItem : result.getPois()) {
                LotteryAddressSearchTipDataEntity entity = new LotteryAddressSearchTipDataEntity();
                // The keyword comes from the current poiQuery. The guard in the wrapper listener
                // ensures that is the query that produced this result.
                entity.setKeyWord(this.poiQuery.getQueryString());
                entity.setPoiItem(poiItem);
                entity.setPoiId(poiItem.getPoiId());

                resultDataList.add(entity);
            }
        }
        mRootView.onSearchTipsDataResult(resultDataList);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 查询点
     *
     */
    public void searchWordTips(String keyWordTips) {
        this.resultDataList = new ArrayList<>();
        // The search area is the city code of the city currently selected in CityManager, and the
        // type argument is left empty.
        this.poiQuery = new PoiSearch.Query(keyWordTips, "", CityManager.getInstance().getSelectCityCode());
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型,二者选填其一,选用POI搜索类型时建议填写类型代码,码表可以参考下方
        //cityCode表示POI搜索区域，可以是城市编码也可以是城市名称,也可以传空字符串,空字符串代表全国在全国范围内进行搜索

        poiQuery.setPageSize(10);// 设置每页最多返回多少条poiitem
        poiQuery.setPageNum(1);// 设置查第一页
        poiQuery.setExtensions("all");

        // The search is asynchronous. Results arrive later in onPoiSearched, and only for the
        // latest query.
        PoiSearch poiSearch = new PoiSearch(mRootView.getContext(), poiQuery);
        // Compared by identity at callback time. After typing a and then ab, the result for a that
        // arrives after poiQuery already points at the ab query is dropped, even if both keywords
        // were equal.
        final PoiSearch.Query query = poiQuery;
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int i) {
                if (query == poiQuery) {
                    AddressSearchAssociatedWordsPresenter.this.onPoiSearched(result, i);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                // Forwarded without the staleness check, since the presenter's own handler does
                // nothing with it.
                AddressSearchAssociatedWordsPresenter.this.onPoiItemSearched(poiItem, i);
            }
        });
        poiSearch.searchPOIAsyn();
    }

}
