/*
 * Connects a model that fetches collection records as an Observable of HttpResult with a view that
 * shows those records and reacts to a picked often-used address.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import io.reactivex.Observable;

import java.util.List;

public interface TravelSearchHistoryContract {
    interface View extends IView{
        void onResultCollectionDataList(List<CollectionBean> data);

        void onSelectedOftenAddressData(OftenAddressBean oftenAddressData);
    }

    interface Model extends IModel {

        /**
         * Takes the same four string filters as the address list call in TravelContract.
         */
        Observable<HttpResult<List<CollectionBean>>> getCollectionDataList(String isCompany, String sign, String isDelete, String userId);
    }
}
