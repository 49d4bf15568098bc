/*
 * Presenter for a bus station detail screen; it moves the map camera onto one station and fetches
 * real-time bus data for the lines the user is looking at. getBusRealTime matches the single
 * server response against a list of candidate lines. For each match it merges live fields from the
 * response with timetable and stop fields from the list entry into a LineBean for the view.
 * Loading is hidden on both completion and error.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.mvp.ui.widget.overlay.BusLineOverlay;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.config.NetWorkConfig;
import unnamed.BusRealTimeService;
import unnamed.BusRealTimeView;
import unnamed.ImageLoader;


public class BusStationDetailPresenter extends BasePresenter<BusRealTimeService, BusRealTimeView> {

    public BusLineOverlay busLineOverlay;
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public BusStationDetailPresenter(BusRealTimeService model, BusRealTimeView rootView) {
        super(model, rootView);
    }

    /**
     * Only delegates to zoomToBusSpan; the color argument is passed through unchanged.
     */
    public void drawStation(int color, LatLng latlng) {
        zoomToBusSpan(color, latlng);
    }

    /**
     * Builds bounds that contain a single point, so fitting the camera to them centres on that
     * point rather than spanning a route.
     */
    public LatLngBounds getLatLngBounds(LatLng point) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(point.latitude,
                point.longitude));
        return b.build();
    }

    /**
     * 将地图镜头移动到指定位置，底部留出额外的间距
     */
    public void zoomToBusSpan(int color, LatLng latlng) {
        // Any failure, including one thrown by getAMap(), is caught and printed so a camera
        // problem never crashes the screen.
        try {
            LatLngBounds bounds = getLatLngBounds(latlng);
            mRootView.getAMap().animateCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(bounds, 80, 80, 80, color + 50));
        } catch (Throwable e) {
            e.printStackTrace();

        }
    }

    /**
     * 获取实时公交信息
     *
     * @param busRealTimeRequest 实时公交请求信息
     * @param towardsList        查询的线路信息
     * @param dir                方向
     */
    public void getBusRealTime(BusRealTimeRequest busRealTimeRequest, List<BusLineSearchBean> towardsList, int dir) {
        // Requests real-time data for one line. Each entry in towardsList whose bus line name is
        // contained in the returned line number and whose direction equals dir produces one
        // LineBean. Several matches produce several setBusRealTimeMessage calls.
        mModel.getBusRealTime(busRealTimeRequest).subscribe(new ErrorHandleSubscriber<GetHaveBusRunResponse>(mErrorHandler) {
            @Override
            public void onNext(GetHaveBusRunResponse getHaveBusRunResponse) {
                // A null response, a non-success code or null data skips matching entirely, so the
                // view gets no update for this request.
                if (getHaveBusRunResponse != null &&
                        getHaveBusRunResponse.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE &&
                        getHaveBusRunResponse.getData() != null) {

                    //跟出行选的线路做对比
                    for (int i = 0; i < towardsList.size(); i++) {
                        //如果线路名包含该名字，并且方向一样
                        if (getHaveBusRunResponse.getData().getLine_no().contains(towardsList.get(i).getBusLineName()) && towardsList.get(i).getDirection() == dir) {
                            // Matching uses contains, not equality. For example, a returned line
                            // number "12路" matches an entry named "12" when its direction also
                            // equals dir.
                            LineBean lineBean = new LineBean();
                            lineBean.setOrientation(towardsList.get(i).getOriginatingStation());
                            lineBean.setHas_real_time(getHaveBusRunResponse.getData().getHas_real_time());
                            lineBean.setLine_no(getHaveBusRunResponse.getData().getLine_no());
                            lineBean.setLine_type(getHaveBusRunResponse.getData().getLine_type());
                            //首班车发车时间
                            lineBean.setFirstTime(towardsList.get(i).getFirstBusTime());
                            //末班车发车时间
                            lineBean.setEndTime(towardsList.get(i).getLastBusTime());
                            lineBean.setRecently_station_real_bus(getHaveBusRunResponse.getData().getRecently_station_real_bus());
                            // From here on every field is copied from the list entry, not the
                            // response. Only has_real_time, line number, line type and the nearest
                            // real bus come from the server.
                            lineBean.setCurrentPosition(towardsList.get(i).getCurrentPosition());

                            //查询实时公交接口需要的参数
                            lineBean.setAdCode(towardsList.get(i).getAdCode());
                            // Area code, city code and stop sequence are kept so a later real-time
                            // query for this line can be rebuilt from the LineBean alone.
                            lineBean.setCityCode(towardsList.get(i).getCityCode());
                            lineBean.setSeq(towardsList.get(i).getStationSeq());

                            //停靠站名称
                            lineBean.setStartStationName(towardsList.get(i).getStartStationName());
                            lineBean.setStartStationLat(towardsList.get(i).getStartStationLat());
                            lineBean.setStartStationLng(towardsList.get(i).getStartStationLng());
                            //末班站名称
                            lineBean.setEndStationName(towardsList.get(i).getLastStationName());
                            lineBean.setEndStationLat(towardsList.get(i).getLastStationLat());
                            lineBean.setEndStationLng(towardsList.get(i).getLastStationLng());

                            lineBean.setWaitStationName(towardsList.get(i).getWaitStationName());
                            lineBean.setPrice(towardsList.get(i).getTotalPrice());
                            lineBean.setLineId(towardsList.get(i).getBusLineId());
                            lineBean.setDirection(towardsList.get(i).getDirection());
                            lineBean.setType(towardsList.get(i).getBusLineType());


                            // Called once per matching entry inside the loop, so the view must
                            // cope with repeated calls for one request.
                            mRootView.setBusRealTimeMessage(lineBean);
                        }
                    }
                }
            }

            // Loading is hidden on completion rather than in onNext, so it happens whether or not
            // any entry matched.
            @Override
            public void onComplete() {
                mRootView.hideLoading();
            }

            // Runs the shared error handling first, then hides loading so a failed request does
            // not leave the indicator showing.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
            }
        });
    }
}
