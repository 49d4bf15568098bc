/*
 * Declares what the travel view and model offer. The view supplies its map, its location icon and
 * activity launching, and it takes lists of often-used addresses. The model adds an address and
 * fetches the list, and both calls return RxJava Observables of HttpResult.
 */
package com.fenvedor.hzd.mvp.contract;

import android.content.Intent;
import android.widget.ImageView;

import com.amap.api.maps.TextureMapView;
import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import io.reactivex.Observable;

import java.util.List;

public interface TravelContract {
    interface View extends IView{
        ImageView getLocationImageView();
        void launchActivityForResult(int code,Intent intent);
        void deleteTravelHistoryList();

        void onResultOftenAddressDataList(List<CollectionBean> data);

        void onReLoadOftenAddressData();
        TextureMapView getMapView();
    }

    interface Model extends IModel {
        Observable<HttpResult<String>> addOftenAddressData(OftenAddressBean collectionData);

        /**
         * All four filters are strings, including isCompany and isDelete.
         */
        Observable<HttpResult<List<CollectionBean>>> getOftenAddressDataLis(String isCompany, String sign, String isDelete, String userId);
    }
}
