/*
 * Backs the nearby-stations screen. getStationInfo delegates the station lookup to the view with
 * fixed arguments. getBusRealTime fetches real-time data for one line, then compares it against
 * the caller's bus line list. For every entry whose line name and direction match, it builds a
 * LineBean that merges the entry's static route fields with the response's real-time fields, and
 * passes it to the view.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ImageLoader2;
import unnamed.INearStationModel;
import unnamed.INearStationView;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.config.NetWorkConfig;
/**
 * des:附近站点
 */
public class NearStationPresenter extends BasePresenter<INearStationModel, INearStationView> {

    /**
     * These collaborators are assigned from outside, and only mErrorHandler is used here, as the
     * subscriber's error handler.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    public NearStationPresenter(INearStationModel model, INearStationView rootView) {
        super(model, rootView);
    }

    /**
     * 获取附近站点
     */
    public void getStationInfo() {
        // The lookup goes through the view, not the model; the empty first argument and the
        // pipe-separated string are passed through unchanged.
        mRootView.getNearStation("", "150700|150500|150600");
    }

    /**
     * 获取选择的公交路线的实时公交信息
     */
    public void getBusRealTime(BusRealTimeRequest busRealTimeRequest,
                               List<BusLineSearchBean> busLineList, final int direction) {
        // busLineList and direction are captured by the callback and read only when the response
        // arrives, so the list's contents at that moment are what gets compared.
        mModel.getBusRealTime(busRealTimeRequest)
                .subscribe(new ErrorHandleSubscriber<GetHaveBusRunResponse>(mErrorHandler) {
                    @Override
                    public void onNext(GetHaveBusRunResponse response) {
                        // Null, non-success or data-less responses are dropped silently, so the
                        // view gets no update and no message; thrown errors go only to
                        // mErrorHandler.
                        if (response != null && response.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE && response.getData() != null) {
                            // 这里进行一个跟公交路线列表中站点去循环去对比，判断是否有相同的路线
                            for (int i = 0; i < busLineList.size(); i++) {
                                // A match needs both the same line name and the same direction.
                                // The view is therefore called once for each matching list entry,
                                // which is zero times if none match and more than once if entries
                                // repeat.
                                if (busLineList.get(i).getBusLineName().equals(response.getData().getLine_no()) && busLineList.get(i).getDirection() == direction) {
                                    LineBean stationWaitBusBean;
                                    stationWaitBusBean = new LineBean();
                                    // Orientation comes from the originating station and the
                                    // end-station fields from the last-station getters; only
                                    // has_real_time, line_no, line_type and the recent real bus
                                    // come from the response.
                                    stationWaitBusBean.setOrientation(busLineList.get(i).getOriginatingStation());
                                    stationWaitBusBean.setHas_real_time(response.getData().getHas_real_time());
                                    stationWaitBusBean.setLine_no(response.getData().getLine_no());
                                    stationWaitBusBean.setLine_type(response.getData().getLine_type());
                                    stationWaitBusBean.setFirstTime(busLineList.get(i).getFirstBusTime());
                                    stationWaitBusBean.setEndTime(busLineList.get(i).getLastBusTime());
                                    stationWaitBusBean.setRecently_station_real_bus(response.getData().getRecently_station_real_bus());
                                    stationWaitBusBean.setCurrentPosition(busLineList.get(i).getCurrentPosition());
                                    stationWaitBusBean.setAdCode(busLineList.get(i).getAdCode());
                                    stationWaitBusBean.setCityCode(busLineList.get(i).getCityCode());
                                    stationWaitBusBean.setSeq(busLineList.get(i).getStationSeq());
                                    stationWaitBusBean.setStartStationName(busLineList.get(i).getStartStationName());
                                    stationWaitBusBean.setStartStationLat(busLineList.get(i).getStartStationLat());
                                    stationWaitBusBean.setStartStationLng(busLineList.get(i).getStartStationLng());
                                    stationWaitBusBean.setEndStationName(busLineList.get(i).getLastStationName());
                                    stationWaitBusBean.setEndStationLat(busLineList.get(i).getLastStationLat());
                                    stationWaitBusBean.setEndStationLng(busLineList.get(i).getLastStationLng());
                                    stationWaitBusBean.setWaitStationName(busLineList.get(i).getWaitStationName());
                                    stationWaitBusBean.setPrice(busLineList.get(i).getTotalPrice());
                                    stationWaitBusBean.setLineId(busLineList.get(i).getBusLineId());
                                    stationWaitBusBean.setDirection(busLineList.get(i).getDirection());
                                    stationWaitBusBean.setType(busLineList.get(i).getBusLineType());
                                    mRootView.setBusRealTimeMessage(stationWaitBusBean);
                                }
                            }
                        }
                    }
                });
    }
}
