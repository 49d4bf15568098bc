/*
 * MVP contract for a bus station detail screen drawn on an AMap map. The view gives the map and
 * bottom sheet padding and receives real-time bus information wrapped in a LineBean. The model
 * fetches running buses and real bus positions, each as an Observable of its own response type.
 */
package com.fenvedor.hzd.mvp.contract;

import com.amap.api.maps.AMap;
import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealPostionRequest;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.mvp.model.bean.response.GetRealBusPositionResponse;

import io.reactivex.Observable;

public interface BusStationDetailContract {
    interface View extends IView {
        AMap getAMap();

        void setBusRealTimeMessage(LineBean lineBean);

        int getSheetPadding();
    }

    interface Model extends IModel {
        Observable<GetHaveBusRunResponse> getBusRealTime(BusRealTimeRequest busRealTimeRequest);

        Observable<GetRealBusPositionResponse> getBusRealPosition(BusRealPostionRequest busRealTimeRequest);
    }
}
