/*
 * Declares the View and Model pair for a screen that shows nearby stations, coupons, free lines,
 * adverts and bus routes. The View hands out its own widgets, such as the toolbar text, station
 * rows, coupon layout and banner, so callers can fill them directly. It receives loaded data
 * through its on...Result callbacks. The Model returns RxJava Observables, for example
 * getCouponList, whose list matches what onResponseCouponListResult takes. Every Model result
 * comes wrapped in HttpResult except the route calculation.
 */
package com.fenvedor.hzd.mvp.contract;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.fenvedor.hzd.frame.interfaces.PermissionCallBack;
import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.NearStationBean;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCouponInstanceInfo;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusResult;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import com.fenvedor.hzd.mvp.model.bean.response.GetPreferentialBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFreeLine;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseGetCouponInfo;
import com.stx.xhb.androidx.XBanner;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {
    interface View extends IView {
        FragmentActivity getActivity();

        RxPermissions getRxPermissions();

        TextView getToolBarTextView();

        ImageView getWarningImageView();

        ImageView getAdvertBannerImageView();

        TextView getNearStationNameTextView();

        /**
         * There are exactly three line slots for the nearest station, so whatever fills them can
         * show at most three lines without a change to the View.
         */
        TextView getNearStationLineTextView1();

        TextView getNearStationLineTextView2();

        TextView getNearStationLineTextView3();

        TextView getNearStationDistanceTextView();

        ConstraintLayout getNearStationLayout();

        TextView getArrivedTimeTextView();

        /**
         * A ConstraintLayout Group, so one visibility change shows or hides every view it
         * references.
         */
        Group getEmptyStationGroupLayout();


        TextView getCouponShopNameTextView();

        TextView getCouponStartLineNameTextView();

        TextView getThroughLineNumberTextView();

        ConstraintLayout getCouponFreeLineLayout();

        XBanner getHomeBannerViewPager();

        void onNearStationListResult(List<NearStationBean> nearStationBeanList);

        /**
         * Receives the station list and the free-line list in one call, so the View can render
         * both from a single update.
         */
        void onResponseFreeLinesResult(List<NearStationBean> nearStationBeanList, ArrayList<ResponseFreeLine> responseFreeLineList);

        void onResponseCouponListResult(List<ResponseCouponInfo> couponList);

        void onResponseAppliedCouponListResult(List<ResponseCouponInfo> responseCouponInfoList);

        void onPreferentialCityResult(GetPreferentialBean getPreferentialBean);

        void hideTipsDialog();

        void launchActivityForResult(int requestCode, Intent intent);

        /**
         * Permission names are passed as varargs, so any number can be given. The outcome comes
         * back through the PermissionCallBack, because the method returns nothing.
         */
        void requestFragmentPermission(PermissionCallBack permissionCallBack, boolean shouldIntentSetting, String... permissions);

        void onAdvertInfoListResult(List<ResponseAdvertInfo> advertInfoList);

        /**
         * The line code travels with each route result, so the receiver can tell which line a
         * result is for without tracking its own requests.
         */
        void onBusRouteResult(String lineCode, AMapRouteBusResult busRouteResult);

        void startFragmentLocation();
    }

    interface Model extends IModel {
        Observable<HttpResult<List<ResponseAdvertInfo>>> getAdvertDataList(String cityCode, String positionType);

        Observable<HttpResult<List<ResponseCouponInfo>>> getCouponList(String couponExchangeCode, String cityCode, String shopName, String stationName);

        /**
         * Takes doubles in latitude, longitude order, unlike getCouponLine, which takes longitude
         * first and as strings. A swap compiles without complaint because each pair shares one
         * type.
         */
        Observable<HttpResult<List<ResponseCouponInfo>>> getAppliedCouponList(double lat, double lon);

        Observable<HttpResult<List<ResponseGetCouponInfo>>> couponInstance(RequestCouponInstanceInfo requestCouponInstanceInfo);

        /**
         * Latitude again comes before longitude. HttpResult<Object> leaves the caller only the
         * envelope, not a typed payload.
         */
        Observable<HttpResult<Object>> verificationCoupon(String instanceNo, double latitude, double longitude, String routeCode);

        Observable<HttpResult<GetPreferentialBean>> getPreferential(String cityCode);

        Observable<HttpResult<ArrayList<ResponseFreeLine>>> getCouponLine(String startPointLon, String startPointLat);

        /**
         * Unlike the other Model methods, this returns the route response bare rather than inside
         * HttpResult, so code that unwraps HttpResult cannot be reused for it.
         */
        Observable<AMapRouteResponse> calculateBusRouteAsyn(AMapBusRouteRequest aMapBusRouteRequest);

    }
}
