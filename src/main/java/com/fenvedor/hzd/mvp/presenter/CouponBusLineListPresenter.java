/*
 * Computes bus routes for the city the user has selected and shows the outcome on the coupon
 * bus-line view. calculateBusRouteAsyn fills the request with the selected city's name and code
 * and the map API key. It then subscribes to the model's route call and passes the route, together
 * with the request's end name, to the view. A status other than 1 shows a message instead.
 * Separately, the presenter opens the route-result screen with start name, end name and line
 * position as intent extras. It can also store a route result as JSON in shared preferences under
 * a fixed key.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusResult;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import com.fenvedor.hzd.mvp.ui.activity.BusRouteResultActivity;
import com.fenvedor.hzd.mvp.ui.activity.CouponBusLineActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.CityManager;
import unnamed.CouponBusLineListModel;
import unnamed.CouponBusLineListView;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.SpUtil;
import com.fenvedor.hzd.frame.integration.AppManager;
/**
 * 优惠线路
 */
public class CouponBusLineListPresenter extends BasePresenter<CouponBusLineListModel, CouponBusLineListView> {
    /**
     * These public fields are not set by the constructor. mErrorHandler is handed to the route
     * subscriber, so it must be assigned before calculateBusRouteAsyn is called.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public CouponBusLineListPresenter(CouponBusLineListModel model, CouponBusLineListView rootView) {
        super(model, rootView);
    }

    public void calculateBusRouteAsyn(final AMapBusRouteRequest request) {

        Logger.i(0, 11, TAG,
                new Object[]{"cityName:" + CityManager.getInstance().getSelectCityName() + "#########cityCode: "
                        + CityManager.getInstance().getSelectCityCode()});
        // City name, city code and key overwrite whatever the caller put in the request, so every
        // route is computed for the currently selected city.
        request.setCity(CityManager.getInstance().getSelectCityName());
        request.setCityd(CityManager.getInstance().getSelectCityCode());
        request.setKey(Constant.AMAP_API_KEY);

        // Only onNext is overridden, so errors are left to the shared error handler. The final
        // request is captured so its end name can travel with the result.
        mModel.calculateBusRouteAsyn(request).subscribe(new ErrorHandleSubscriber<AMapRouteResponse>(mErrorHandler) {
            @Override
            public void onNext(AMapRouteResponse response) {
                // Status 1 is treated as success. Any other value, for example 0, shows the "no
                // data found" message and the view never receives a route.
                if (response.getStatus() == 1) {
                    mRootView.onBusRouteResult(response.getRoute(), request.getEndName());
                } else {
                    mRootView.showMessage("对不起，没有搜索到相关数据！");
                }
            }
        });
    }
    /**
     * 跳转旅游线路界面
     *
     * @param startName 起点名称
     * @param endName   终点名称
     * @param position  公交线路位置
     */
    public void handleIntentTravelDetailActivity(String startName, String endName, int position) {
        // The launch below casts the view's context to CouponBusLineActivity. Calling this from a
        // view whose context is another type throws ClassCastException.
        Intent intent = new Intent(mRootView.getContext(), BusRouteResultActivity.class);
        intent.putExtra("intent_bus_route_data_position", position);   //线路位置
        intent.putExtra("intent_bus_route_start_name", startName);   //起始地点
        intent.putExtra("intent_bus_route_end_name", endName);    //要去的地方
        ((CouponBusLineActivity) mRootView.getContext()).launchActivity(intent);
    }

    /**
     * 将路线规划数据来源{@link AMapRouteBusResult} 锁存到本地Sp文件中
     *
     * @param aMapRouteBusResult {@link AMapRouteBusResult} 实例
     */

    public void saveRouteResultData(AMapRouteBusResult aMapRouteBusResult) {
        // The whole result is serialized with the base presenter's Gson. Each call replaces the
        // previously stored value under the same preference key.
        String data = mGson.toJson(aMapRouteBusResult);
        SpUtil.setParam(mRootView.getContext(), "bus_travel_route_result_data", data);
    }

}
