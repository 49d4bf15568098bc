/*
 * MVP contract for a collection list screen. The model loads one page of a user's collections for
 * a category, with every paging argument passed as a String, and deletes a collection by id. The
 * view receives the list and an item's id, path and category number.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import io.reactivex.Observable;

import java.util.List;

public interface CollectionDetailContract {
    interface View extends IView {
        void onResultCollectionDataList(List<CollectionBean> collectionBeans);

        void onCollectIdResult(String id, String path, int categoryNum);
    }

    interface Model extends IModel {
        Observable<HttpResult<List<CollectionBean>>> getCollectionDataList(String categoryNum, String pageIndexNum, String pageSizeNum, String userId);

        Observable<HttpResult<Object>> deleteLineCollection(String collectionId);
    }
}
