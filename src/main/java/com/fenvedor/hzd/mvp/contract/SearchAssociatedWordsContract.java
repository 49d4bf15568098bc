/*
 * Declares a View that receives saved collection lists and a selected OftenAddressBean, and a
 * Model that fetches pages of collection data.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchAssociatedWordsContract {

    interface View extends IView {
        public void onResultCollectionDataList(List<CollectionBean> collectionBeanList);

        void onSelectedOftenAddressData(OftenAddressBean addressBean);
    }

    interface Model extends IModel {
        /**
         * Takes userId, type, pageIndex, pageSize as strings in that order. This matches
         * HomeOldContract's version but not OftenAddressManagerContract's getOftenAddressDataLis.
         */
        public Observable<HttpResult<List<CollectionBean>>> getCollectionDataList (String userId, String type,
                                                                             String pageIndex, String pageSize);
    }

}
