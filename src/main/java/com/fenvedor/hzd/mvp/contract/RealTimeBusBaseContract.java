/*
 * Declares a Model with two live bus queries, one for running buses and one for bus positions.
 * Each is built from its own request object and returned bare rather than inside HttpResult. The
 * View adds nothing to IView.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealPostionRequest;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.mvp.model.bean.response.GetRealBusPositionResponse;

import io.reactivex.Observable;

/**
 * Describe: 实时巴士契约类
 */

public interface RealTimeBusBaseContract {

    interface View extends IView {


    }

    interface Model extends IModel {

        Observable<GetHaveBusRunResponse> getBusRealTime(BusRealTimeRequest busRealTimeRequest);

        Observable<GetRealBusPositionResponse> getBusRealPosition(BusRealPostionRequest busRealPostionRequest);

    }
}
