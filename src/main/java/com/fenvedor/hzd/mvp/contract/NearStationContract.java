/*
 * Declares a View that is asked to look up nearby stations by longitude and latitude strings and
 * is given live bus messages per line. The Model fetches live bus data, bare rather than in
 * HttpResult. Each of these members repeats one in HomeOldContract with the same signature.
 */
package com.fenvedor.hzd.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;

import io.reactivex.Observable;

/**
 * Describe: 附近站点契约类
 */

public interface NearStationContract {

    interface View extends IView {

        FragmentActivity getActivity();

        void getNearStation(String longitude, String latitude);

        void setBusRealTimeMessage(LineBean lineBean);
    }

    interface Model extends IModel {

        Observable<GetHaveBusRunResponse> getBusRealTime(BusRealTimeRequest busRealTimeRequest);

    }
}
