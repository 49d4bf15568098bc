/*
 * Declares a View that receives the saved-address list and can be told to reload it. The Model
 * lists, deletes, modifies and adds addresses, and checks whether one is collected. Each Model
 * result is wrapped in HttpResult.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestWhetherCollectionInfo;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

/**
 * Describe: 常用地址管理编辑的契约类
 */

public interface OftenAddressManagerContract {

    interface View extends IView {
        public void onResultOftenAddressDataList(List<CollectionBean> collectionBeanList);

        public void onReLoadOftenAddressData();
    }

    interface Model extends IModel {
        /**
         * Arguments run userId, pageSize, pageIndex, type, a different order from
         * getCollectionDataList in the other contracts. All four are strings, so a swap is not
         * caught at compile time.
         */
        Observable<HttpResult<List<CollectionBean>>> getOftenAddressDataLis(String userId, String pageSize, String pageIndex, String type);

        /**
         * Delete and modify return HttpResult<Object>, so only the envelope is usable. Add and
         * isCollection return a String payload.
         */
        Observable<HttpResult<Object>> deleteOftenAddressData(OftenAddressBean oftenAddressBean);

        Observable<HttpResult<Object>> modifyOftenAddressData(OftenAddressBean oftenAddressBean);

        public Observable<HttpResult<String>> addOftenAddressData(OftenAddressBean oftenAddressBean);

        public Observable<HttpResult<String>> isCollection(@Body RequestWhetherCollectionInfo whetherCollectionInfo);
    }
}
