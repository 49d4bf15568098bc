/*
 * Plans public-transport routes between two points for the travel planning screen and hands off to
 * the route detail screen. calculateBusRouteAsyn fills the request with the selected city and the
 * API key, sends it through the model, and returns the route, or null, to TravelPlanView. Its
 * subscription is registered with addDispose so the base presenter owns it.
 * handleIntentTravelDetailActivity and saveRouteResultData both rely on the view's context, and
 * for the launch that context must be a TravelPlanningActivity.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusResult;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import com.fenvedor.hzd.mvp.ui.activity.BusRouteResultActivity;
import com.fenvedor.hzd.mvp.ui.activity.TravelPlanningActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.CityManager;
import unnamed.ImageLoader2;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.SpUtil;
import com.fenvedor.hzd.mvp.model.TravelPlanListModel;
import unnamed.TravelPlanView;
import io.reactivex.disposables.Disposable;

public class TravelPlanListPresenter extends BasePresenter<TravelPlanListModel, TravelPlanView> {
    /**
     * Passed to the ErrorHandleSubscriber in calculateBusRouteAsyn, which sends stream errors to
     * it instead of to onNext.
     */
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public Application mApplication;
    public ImageLoader2 mImageLoader;

    public TravelPlanListPresenter(TravelPlanListModel model, TravelPlanView rootView) {
        super(model, rootView);
    }


    public void calculateBusRouteAsyn(AMapBusRouteRequest request){
        String startCityCode = request.getStartCityCode();
        String endCityCode = request.getEndCityCode();
        // The cross-city check runs only when both codes are present. If the start code is set and
        // the end code is empty, the request is not rejected and goes ahead.
        if(!TextUtils.isEmpty(startCityCode)&&!TextUtils.isEmpty(endCityCode)){
            if(!startCityCode.equals(endCityCode)){
                   mRootView.showMessage("抱歉,暂不支持跨城区公交规划!");
                   return;
            }
        }

        KLog.i(0, 11, TAG, new Object[]{"请求高德出行线路规划 cityCode:" + CityManager.getInstance().getSelectCityCode()});
        // The city name and code come from the currently selected city, not from the request's own
        // start or end codes.
        request.setCity(CityManager.getInstance().getSelectCityName());
        request.setCityd(CityManager.getInstance().getSelectCityCode());
        request.setKey(Constant.AMAP_API_KEY);
        mModel.calculateBusRouteAsyn(request)
                .subscribe(new ErrorHandleSubscriber<AMapRouteResponse>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(AMapRouteResponse response) {
                        // The view can be detached by the time the response arrives, so it is
                        // checked before use.
                        if (mRootView != null) {
                            // Any status other than 1 is reported as a null route, so the view
                            // gets one callback for both outcomes; stream errors go to
                            // mErrorHandler instead.
                            if (response.getStatus() == 1 ) {
                                mRootView.onBusRouteResult(response.getRoute());
                            } else {
                                mRootView.onBusRouteResult(null);
                            }
                        }
                    }
                });
    }


    public void handleIntentTravelDetailActivity(AMapBusRouteRequest request,int position){
        Intent intent = new Intent(mRootView.getContext(), BusRouteResultActivity.class);
        intent.putExtra("intent_bus_route_data_position",position);
        intent.putExtra("intent_bus_route_start_name",request.getStartName());
        intent.putExtra("intent_bus_route_end_name",request.getEndName());
        ((TravelPlanningActivity) mRootView.getContext()).launchActivity(intent);
    }


    //缓存搜索结果
    public void saveRouteResultData(AMapRouteBusResult result){
         // mGson comes from BasePresenter. The whole result is stored as one JSON string,
         // replacing any value saved earlier under the same key.
         String json = mGson.toJson(result);
         SpUtil.setParam(mRootView.getContext(),"bus_travel_route_result_data",json);
    }

}
