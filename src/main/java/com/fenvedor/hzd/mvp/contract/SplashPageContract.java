/*
 * Declares a View that is told when a visitor login succeeds, and a Model for visitor login and
 * for fetching shared journey data by id, both inside HttpResult. Only the login has a View
 * callback; the shared journey result has none here.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVisitorLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseShareRouteDataInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseVisitorLoginInfo;

import io.reactivex.Observable;

public interface SplashPageContract {

    interface View extends IView {

        void loginVisitorSuccess(ResponseVisitorLoginInfo responseVisitorLoginInfo);
    }

    interface Model extends IModel {
        Observable<HttpResult<ResponseVisitorLoginInfo>> loginVisitor(RequestVisitorLoginInfo loginInfo);

        Observable<HttpResult<ResponseShareRouteDataInfo>> getShareJourney(String id);
    }


}
