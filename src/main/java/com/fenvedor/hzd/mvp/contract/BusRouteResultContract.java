/*
 * MVP contract for a bus route result screen. The model checks whether a route is collected, adds
 * or deletes a route collection, and starts a shared journey, each returning an Observable of
 * HttpResult. The view only receives a collection id back, and a deletion yields an untyped Object
 * payload.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.mvp.model.bean.request.ReqStartShareTravelBean;
import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestAddRouteCollection;
import com.fenvedor.hzd.mvp.model.bean.request.RequestWhetherCollectionInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface BusRouteResultContract {
    interface View extends IView {
        void onCollectIdResult(String id);
    }

    interface Model extends IModel {
        Observable<HttpResult<String>> isCollection(@Body RequestWhetherCollectionInfo requestWhetherCollectionInfo);

        Observable<HttpResult<String>> addRouteCollection(RequestAddRouteCollection requestAddRouteCollection);

        Observable<HttpResult<Object>> deleteRouteCollection(String collectionId);

        /**
         * Takes a ReqStartShareTravelBean, whatever the parameter name says.
         */
        Observable<HttpResult<String>> actionShareJourney(ReqStartShareTravelBean requestAddRouteCollection);
    }
}
