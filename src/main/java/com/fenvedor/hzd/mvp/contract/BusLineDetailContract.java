/*
 * MVP contract for a bus line detail screen drawn on an AMap map. The view supplies the map and
 * the bottom sheet padding. It receives station lists to refresh, a position to scroll to, the on
 * and off notification values, orientation changes, header line info and a collection id. The
 * model checks whether the line is collected, adds it under a category type and deletes a
 * collection by id, each returning an Observable of HttpResult.
 */
package com.fenvedor.hzd.mvp.contract;

import com.amap.api.maps.AMap;
import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.GoOffNotifyBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.LineDetailBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestAddLineCollection;
import com.fenvedor.hzd.mvp.model.bean.request.RequestWhetherCollectionInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface BusLineDetailContract {
    interface View extends IView {
        AMap getAMap();

        void refreshAdapter(List<LineDetailBean> lineDetailList);

        void scrollPosition(int position);

        void getOnNotify(String onNotify);

        void getOffNotify(GoOffNotifyBean offNotifyBean);

        int getSheetPadding();

        void setCurrentOrientation(int currentOrientation);

        void setCardViewHeadInfo(LineBean lineBean);

        void onCollectIdResult(String isCollectionId);
    }

    interface Model extends IModel {
        Observable<HttpResult<String>> isCollection(@Body RequestWhetherCollectionInfo requestWhetherCollectionInfo);

        Observable<HttpResult<String>> addLineCollection(RequestAddLineCollection requestAddLineCollection, int categoryType);

        Observable<HttpResult<Object>> deleteLineCollection(String collectionId);
    }
}
